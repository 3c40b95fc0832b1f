/*
 * The view binder attaches this to the verification-code button. Once the debouncing base class
 * has filtered quick repeat taps, the clicked view goes to RegisterActivity.onClick.
 */
package com.ralladex.photographer.activity.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CodeButtonClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder binder;
  final RegisterActivity activity;

  CodeButtonClickListener(RegisterActivity$$ViewBinder binder,RegisterActivity target) {
    this.binder = binder;

    activity = target;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
