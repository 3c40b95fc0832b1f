/*
 * Fills the five view fields of ActivitySearchActivity (list, refresh layout, toolbar, search view
 * and tips text) from a layout source and nulls them on unbind. Each view is found with
 * findRequiredView, which fails when the id is missing, and cast to the field's type with
 * castView. The activity's onCreate triggers bind right after setContentView, and any field used
 * before that point is still null.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ActivitySearchActivity$$ViewBinder<T extends com.ralladex.photographer.activity.activity.ActivitySearchActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search_view, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
  }

  /**
   * Clears the same five fields that bind set.
   */
  @Override public void unbind(T target) {
    target.rvList = null;
    target.swipeRefresh = null;
    target.toolbar = null;
    target.searchView = null;
    target.tvTips = null;
  }
}
