/*
 * Binds the three views that OrderFragment uses from its inflated layout into the fragment's
 * package-visible fields, and clears them again on unbind. Each view is looked up by resource id
 * with findRequiredView, then converted to the field's declared type by castView; the quoted
 * string names the field in any error about that view.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_order, "field 'rvOrder'");
    target.rvOrder = finder.castView(view, R.id.rv_order, "field 'rvOrder'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields means the fragment keeps no references to views once its view hierarchy
    // is gone; ButterKnife.unbind in onDestroyView leads here.
    target.rvOrder = null;
    target.tvTips = null;
    target.swipeRefresh = null;
  }
}
