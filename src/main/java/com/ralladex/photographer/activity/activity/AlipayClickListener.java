/*
 * Turns a debounced click into a call to PaymentOrderActivity.onClick with the same view, so the
 * activity decides which control was pressed.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayClickListener extends DebouncingOnClickListener {
  final PaymentOrderActivity$$ViewBinder binder;

  final PaymentOrderActivity activity;

  AlipayClickListener(PaymentOrderActivity$$ViewBinder binder, PaymentOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
