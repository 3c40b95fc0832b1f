/*
 * Routes clicks on bound views to ShootPointFragment.onClick(). Because it extends
 * DebouncingOnClickListener, rapid repeat clicks are dropped before doClick runs.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShootPointClickListener extends DebouncingOnClickListener {
  final ShootPointFragment$$ViewBinder binder;
  final ShootPointFragment fragment;

  ShootPointClickListener(ShootPointFragment$$ViewBinder binder, ShootPointFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
