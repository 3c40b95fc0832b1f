/*
 * Debounced click listener that hands the clicked view to SettingActivity.onClick(View), where the
 * activity decides what to do by the view; it keeps the binder and activity given to it.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingAboutListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;

  final SettingActivity activity;

  SettingAboutListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
