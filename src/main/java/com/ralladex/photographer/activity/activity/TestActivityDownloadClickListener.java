/*
 * Routes taps on the download button to TestActivity.onClick through ButterKnife's debouncing
 * listener, which ignores repeated taps in quick succession.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestActivityDownloadClickListener extends DebouncingOnClickListener {
  final TestActivity$$ViewBinder binder;
  final TestActivity activity;

  TestActivityDownloadClickListener(
    TestActivity$$ViewBinder binder,
    TestActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
