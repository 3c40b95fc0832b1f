/*
 * Debounced listener on the register button. It hands the view to RegisterActivity.onClick, whose
 * tv_register branch submits the form to the register presenter.
 */
package com.ralladex.photographer.activity.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterButtonClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder binder;
  final RegisterActivity activity;

  RegisterButtonClickListener(RegisterActivity$$ViewBinder binder,RegisterActivity target) {
    this.binder = binder;

    activity = target;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
