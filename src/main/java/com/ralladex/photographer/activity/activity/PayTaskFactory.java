/*
 * Wraps the payment info in a Runnable that calls PaymentOrderActivity.payWithAlipay when run, so
 * the payment call happens on whatever thread executes the task.
 */
package com.ralladex.photographer.activity.activity;

final class PayTaskFactory implements Runnable {
  private final PaymentOrderActivity activity;

  private final String payInfo;

  private PayTaskFactory(PaymentOrderActivity activity, String payInfo) {
    this.activity = activity;
    this.payInfo = payInfo;
  }

  public static Runnable create(PaymentOrderActivity activity, String payInfo) {
    return new PayTaskFactory(activity, payInfo);
  }

  @Override
  public void run() {
    activity.payWithAlipay(payInfo);
  }
}
