/*
 * Copies the three views that a MyPersonProductFragment needs from its inflated layout into that
 * fragment's fields, and clears them again. bind looks up each id as a required view and casts it
 * to the field's type. unbind sets the same three fields back to null.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

// Generated code from Butter Knife. Do not modify!
public class MyPersonProductFragment$$ViewBinder<T extends com.ralladex.photographer.fragment.MyPersonProductFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in the error that Butter Knife raises when the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
  }

  @Override
  public void unbind(T target) {
    target.rvList = null;
    target.swipeRefresh = null;
    target.tvTips = null;
  }
}
