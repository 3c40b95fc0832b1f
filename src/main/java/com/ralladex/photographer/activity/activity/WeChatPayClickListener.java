/*
 * Forwards a debounced click to PaymentOrderActivity.onClick; it makes the same call as the Alipay
 * listener, so onClick picks the payment method from the passed view.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeChatPayClickListener extends DebouncingOnClickListener {
  final PaymentOrderActivity$$ViewBinder binder;

  final PaymentOrderActivity activity;

  WeChatPayClickListener(PaymentOrderActivity$$ViewBinder binder, PaymentOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
