/*
 * Receives payment results posted as messages and handles them on the handler's thread. Only
 * messages whose what is 1 are acted on. The result string is parsed, and on a success status the
 * user id, stored token and order number are sent to the presenter to confirm the payment. Any
 * other status shows a failure toast.
 */
package com.ralladex.photographer.activity.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralladex.photographer.pay.PayResult;
import com.ralladex.photographer.system.BaseActivity;
import com.socks.library.KLog;

import java.util.HashMap;

class PaymentResultHandler extends Handler {
  final PaymentOrderActivity activity;

  PaymentResultHandler(PaymentOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        // 支付结果判断
        PayResult payResult = new PayResult((String) msg.obj);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
          HashMap<String, String> mHashmap = new HashMap<>();
          mHashmap.put("user_id",BaseActivity.getUserId(activity.context));
          mHashmap.put("token",BaseActivity.getStoredToken(activity.context));
          mHashmap.put("out_trade_no",activity.orderInfor.getOrderNum());
          KLog.i("textLog","out_trade_no is "+ activity.orderInfor.getOrderNum());
          // The order number keys the confirmation request, so orderInfor must be set on the
          // activity before a payment message arrives.
          activity.payActivityOrderInfoPresenter.payActivityResult(mHashmap);
        } else {
          // 其他值判断为支付失败
          Toast.makeText(activity, "支付失败,有可能您的APP未安装手机支付宝客户端",
                  Toast.LENGTH_SHORT).show();
        }
        break;
      default:
        break;
    }
  }
}
