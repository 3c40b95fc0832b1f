/*
 * Debounced click listener that passes the clicked view to SettingActivity.onClick(View), so the
 * handling is chosen inside the activity by view; it also holds the binder passed in.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingChangePwdListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;

  final SettingActivity activity;

  SettingChangePwdListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
