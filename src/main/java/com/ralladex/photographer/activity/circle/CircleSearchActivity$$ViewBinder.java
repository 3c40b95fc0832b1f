/*
 * Binds CircleSearchActivity's five view fields from a layout source and clears them again on
 * unbind. Each field is found by resource id, then cast to its declared type. The quoted field
 * name goes into the error ButterKnife raises when a required view is missing or of the wrong
 * type.
 */
package com.ralladex.photographer.activity.circle;

import android.view.View;

import com.ralladex.photographer.R;

public class CircleSearchActivity$$ViewBinder<T extends com.ralladex.photographer.activity.circle.CircleSearchActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search_view, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
  }

  /**
   * Nulls exactly the fields that bind set, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.rvList = null;
    target.swipeRefresh = null;
    target.searchView = null;
    target.toolbar = null;
    target.tvTips = null;
  }
}
