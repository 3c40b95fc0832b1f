/*
 * Connects the recommended-users row holder to its layout: bind looks up the required rv_users
 * view in the source and stores it in the holder, and unbind clears that reference.
 */
package com.ralladex.photographer.adapter.circle;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class CircleListAdapter$ReCommendUserViewHolder$$ViewBinder<T extends CircleListAdapter.ReCommendUserViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_users, "field 'rvUsers'");
    target.rvUsers = finder.castView(view, R.id.rv_users, "field 'rvUsers'");
  }

  @Override public void unbind(T target) {
    target.rvUsers = null;
  }
}
