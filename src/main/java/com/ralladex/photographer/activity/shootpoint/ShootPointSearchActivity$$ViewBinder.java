/*
 * Binds the search screen's five view fields and clears them again. bind looks up each id in the
 * source through the Finder, which throws with the given field description when a view is missing,
 * then casts the view to the field's type. unbind nulls the same five fields, so the activity no
 * longer holds its views; any field added to the activity needs a line in both methods.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;

import com.ralladex.photographer.R;

public class ShootPointSearchActivity$$ViewBinder<T extends com.ralladex.photographer.activity.shootpoint.ShootPointSearchActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised for a missing view.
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

  @Override public void unbind(T target) {
    target.rvList = null;
    target.swipeRefresh = null;
    target.searchView = null;
    target.toolbar = null;
    target.tvTips = null;
  }
}
