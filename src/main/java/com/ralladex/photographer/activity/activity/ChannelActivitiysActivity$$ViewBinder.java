/*
 * Puts the list, toolbar and swipe-refresh views of the channel activity screen into the target's
 * fields. Each view is found with findRequiredView, which fails with the quoted description when
 * the id is missing, and is cast with castView. unbind sets the same three fields back to null.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.ralladex.photographer.R;

public class ChannelActivitiysActivity$$ViewBinder<T extends ChannelActivitiysActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.toolbar = null;
    target.swipeRefresh = null;
  }
}
