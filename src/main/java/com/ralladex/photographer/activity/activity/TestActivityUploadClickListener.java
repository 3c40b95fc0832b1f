/*
 * Routes a debounced click to TestActivity.onClick with the clicked view; the ViewBinder reference
 * is stored next to the activity, but doClick uses only the activity.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestActivityUploadClickListener extends DebouncingOnClickListener {
  final TestActivity$$ViewBinder binder;

  final TestActivity activity;

  TestActivityUploadClickListener(TestActivity$$ViewBinder binder, TestActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
