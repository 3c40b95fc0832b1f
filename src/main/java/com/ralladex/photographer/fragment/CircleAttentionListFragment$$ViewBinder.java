/*
 * Looks up the swipe-refresh layout and the list view in the inflated layout and assigns them to
 * the fragment's fields. Each lookup throws, naming the field in its message, when the id is
 * missing.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class CircleAttentionListFragment$$ViewBinder<T extends CircleAttentionListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
  }

  /**
   * Nulls both fields so the fragment keeps no reference to views of a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.swipeRefresh = null;
    target.rvList = null;
  }
}
