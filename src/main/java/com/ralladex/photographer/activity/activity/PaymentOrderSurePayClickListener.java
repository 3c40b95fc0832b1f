/*
 * Debounced click listener built from PaymentOrderActivity's view binder and the activity. Each
 * click that passes the base class's filter goes, with its view, to the activity's onClick.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentOrderSurePayClickListener extends DebouncingOnClickListener {
  final PaymentOrderActivity$$ViewBinder binder;
  final PaymentOrderActivity activity;

  PaymentOrderSurePayClickListener(
    PaymentOrderActivity$$ViewBinder binder,
    PaymentOrderActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
