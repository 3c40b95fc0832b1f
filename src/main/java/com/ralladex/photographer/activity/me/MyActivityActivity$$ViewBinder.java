/*
 * Binds MyActivityActivity's toolbar, tab strip and pager into its fields, failing when any
 * required id is missing, and unbind nulls them. The tab strip and pager must both be bound before
 * onCreate links them together.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class MyActivityActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.MyActivityActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The found view is cast to the type of the target's tabs field, so the layout must supply a
    // matching view under this id.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vp_main, "field 'vpMain'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.tabs = null;
    target.vpMain = null;
  }
}
