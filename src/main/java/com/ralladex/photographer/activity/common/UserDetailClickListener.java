/*
 * Receives debounced clicks from the attention button, wired up by the view binder, and passes
 * each clicked view to UserDetailActivity.onClick, which dispatches on the view id.
 */
package com.ralladex.photographer.activity.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailClickListener extends DebouncingOnClickListener {
  final UserDetailActivity$$ViewBinder binder;
  final UserDetailActivity activity;

  UserDetailClickListener(UserDetailActivity$$ViewBinder viewBinder, UserDetailActivity userDetailActivity) {
    binder = viewBinder;
    activity = userDetailActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
