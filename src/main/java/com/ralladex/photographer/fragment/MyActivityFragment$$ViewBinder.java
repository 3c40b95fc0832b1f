/*
 * MyActivityFragment$$ViewBinder binds the list, swipe container and tip text into
 * MyActivityFragment. It fails at bind time if an id is missing or has the wrong type. unbind
 * nulls the three fields.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class MyActivityFragment$$ViewBinder<T extends com.ralladex.photographer.fragment.MyActivityFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
  }

  @Override public void unbind(T target) {
    target.rvList = null;
    target.swipeRefresh = null;
    target.tvTips = null;
  }
}
