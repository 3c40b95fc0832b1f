/*
 * Fills MyFanshiActivity's toolbar, rvList, swipeRefresh and tvTips fields by looking up each id
 * in the source and casting the view to the field's type, and clears all four in unbind.
 * findRequiredView fails with the quoted field name when an id is absent, so bind works only once
 * the activity's layout is in place.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.ralladex.photographer.R;

public class MyFanshiActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.MyFanshiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rvList = null;
    target.swipeRefresh = null;
    target.tvTips = null;
  }
}
