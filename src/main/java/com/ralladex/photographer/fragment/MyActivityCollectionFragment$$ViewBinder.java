/*
 * MyActivityCollectionFragment$$ViewBinder binds the list, swipe container and empty-state tip
 * text from the layout into MyActivityCollectionFragment fields. It fails at bind time if any of
 * the three ids is missing or has the wrong type. unbind nulls all three so the fragment drops its
 * old view references.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class MyActivityCollectionFragment$$ViewBinder<T extends com.ralladex.photographer.fragment.MyActivityCollectionFragment> implements ViewBinder<T> {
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
