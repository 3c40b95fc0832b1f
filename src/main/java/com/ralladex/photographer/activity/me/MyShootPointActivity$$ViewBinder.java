/*
 * Fills the shoot-point list screen's four view fields from the layout and clears them again on
 * unbind.
 */
package com.ralladex.photographer.activity.me;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class MyShootPointActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.MyShootPointActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is missing and names the field in its message; castView
    // then casts the view to the field's declared type.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.rvList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references, so any use of these fields after unbind hits
    // null.
    target.toolbar = null;
    target.rvList = null;
    target.swipeRefresh = null;
    target.tvTips = null;
  }
}
