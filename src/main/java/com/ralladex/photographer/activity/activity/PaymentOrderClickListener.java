package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentOrderClickListener extends DebouncingOnClickListener {
  final PaymentOrderActivity$$ViewBinder binder;
  final PaymentOrderActivity activity;

  PaymentOrderClickListener(
    PaymentOrderActivity$$ViewBinder binder,
    PaymentOrderActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
