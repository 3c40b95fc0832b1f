/*
 * Debounced click handler that hands the clicked view to ForgetPwdActivity.onClick, so a single
 * activity method can branch on the view id.
 */
package com.ralladex.photographer.activity.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdClickListener extends DebouncingOnClickListener {
  final ForgetPwdActivity$$ViewBinder binder;
  final ForgetPwdActivity activity;

  ForgetPwdClickListener(ForgetPwdActivity$$ViewBinder binder,ForgetPwdActivity target) {
    this.binder = binder;

    activity = target;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
