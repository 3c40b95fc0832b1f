/*
 * Fills the four view fields of ActivityListActivity from a layout source and nulls them again on
 * unbind. Each id is looked up with findRequiredView, which fails if the view is absent, then cast
 * to the field's type with castView.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ActivityListActivity$$ViewBinder<T extends com.ralladex.photographer.activity.activity.ActivityListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The view with id iv_share fills the field ivSearch, so the error text names ivSearch.
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_share, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.rv_activitys, "field 'rvActivitys'");
    target.rvActivitys = finder.castView(view, R.id.rv_activitys, "field 'rvActivitys'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivSearch = null;
    target.rlTopBar = null;
    target.rvActivitys = null;
  }
}
