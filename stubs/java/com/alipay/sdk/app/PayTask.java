/*
 * Billing stand-in for PayTask of the Alipay SDK (com.alipay.sdk:alipaysdk-android). The served
 * SDK pays through the Alipay app or Alipay's servers, neither of which can be had here. This
 * stand-in reaches no one and always answers that the order was not paid: resultStatus 6001, the
 * answer the SDK gives when the user leaves the payment.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /**
     * @param activity unused: the stand-in shows no payment screen
     */
    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order string; answers "resultStatus={..};memo={..};result={..}". Called off
     * the main thread.
     */
    public synchronized String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
