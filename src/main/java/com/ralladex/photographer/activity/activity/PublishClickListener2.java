package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishClickListener2 extends DebouncingOnClickListener {
  final PublishActionActivity$$ViewBinder binder;
  final PublishActionActivity activity;

  PublishClickListener2(
    PublishActionActivity$$ViewBinder binder,
    PublishActionActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
