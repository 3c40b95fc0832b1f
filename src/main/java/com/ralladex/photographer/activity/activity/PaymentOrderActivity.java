/*
 * Shows an order passed in the launching Intent and starts an Alipay payment for it. onCreate
 * reads the extras and fills the views. showOrderInfo also attaches two presenters by tag, and
 * onResume fetches them back, so the confirm button relies on onResume having run. Confirming asks
 * the Alipay presenter for order parameters; onAliPayInfo signs them and starts a background
 * thread whose payment result is posted to the handler. payActivityResult reports success and
 * opens either an activity detail screen or the order list, depending on the goActivity extra.
 */
package com.ralladex.photographer.activity.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.me.MyOrderActivity;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.activity.AlipayOrderInfoPresenter;
import com.ralladex.photographer.data.presenter.activity.PayResultActivityPresenter;
import com.ralladex.photographer.data.view.activity.AlipayOrderInfoView;
import com.ralladex.photographer.data.view.activity.ApplyPayActivityView;
import com.ralladex.photographer.entity.AliPayInfoEntity;
import com.ralladex.photographer.entity.OrderInfor;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.util.UrlHelper;
import com.socks.library.KLog;

import java.net.URLEncoder;

public class PaymentOrderActivity extends BaseActivity  implements AlipayOrderInfoView, ApplyPayActivityView {
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_activity_name)
    TextView tvActivityName;
    @Bind(R.id.tv_activity_theme)
    TextView tvActivityTheme;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.rl_weichatpay_main)
    RelativeLayout rlWeichatpayMain;
    @Bind(R.id.iv_activity)
    ImageView ivActivity;
    @Bind(R.id.rl_alipay_main)
    RelativeLayout rlAlipayMain;
    @Bind(R.id.iv_alipay_dot)
    ImageView ivAlipayDot;
    @Bind(R.id.iv_weichat_dot)
    ImageView ivWeiChatDot;
    @Bind(R.id.ed_text_order)
    EditText edTextOrder;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the most recently started payment thread; each call to onAliPayInfo replaces it.
     */
    private Thread payThread;
    /**
     * Set in onResume from the presenter attached in showOrderInfo, and null before that.
     */
    PayResultActivityPresenter payActivityOrderInfoPresenter;
    private AlipayOrderInfoPresenter alipayOrderInfoPresenter;
    OrderInfor orderInfor;
    /**
     * These defaults apply only when onCreate finds no matching extra.
     */
    String goActivity = "";
    String activityId = "";
    String activityName = "";
    /**
     * Receives the payment result message posted from the payment thread, since payWithAlipay does
     * not run on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new PaymentResultHandler(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_order);
        ButterKnife.bind(this);
        setupToolbarTitleRes(toolbar, R.string.pay_order);
        // The launching Intent must carry an orderInfor parcelable, because showOrderInfo reads it
        // immediately.
        orderInfor = getIntent().hasExtra("orderInfor") ? (OrderInfor) getIntent().getParcelableExtra("orderInfor") : null;
        // Only the value "detailActivity" changes behaviour in payActivityResult. Any other value,
        // including this default, leads to the order list.
        goActivity = getIntent().hasExtra("goActivity") ? getIntent().getStringExtra("goActivity") : "oderInfor";
        // activityId and activityName are used only on the detailActivity path after a successful
        // payment.
        activityId = getIntent().hasExtra("activityId") ? getIntent().getStringExtra("activityId") : "3";
        activityName = getIntent().hasExtra("activityName") ? getIntent().getStringExtra("activityName") : "";
        showOrderInfo();
    }

    public void showOrderInfo() {
        tvNumber.setText("×" + orderInfor.getApplynum());
        tvOrderNum.setText("订单号:" + orderInfor.getOrderNum());
        Glide.with(context).load(UrlHelper.withBaseUrl(orderInfor.getActivityImage())).into(ivActivity);
        tvActivityName.setText(orderInfor.getActivityTheme());
        tvActivityTheme.setText("");
        // The total is unit price times quantity. For example, a price of 25.0 with an applynum of
        // 3 gives 75.0, and String.valueOf shows it as "75.0".
        Double prices = orderInfor.getPrice() * orderInfor.getApplynum();
        tvTotalPrice.setText(String.valueOf(prices));
        // The tag strings given here must match the ones onResume passes to getPrice lookups via
        // getPresenter, or the casts there fail to find the presenters. The first tag is a literal
        // string and the second comes from AlipayOrderInfoPresenter.TAG.
        attachPresenters(new PresenterEntity("PayResultActivityPresenter", new PayResultActivityPresenter(), PaymentOrderActivity.this), new PresenterEntity(AlipayOrderInfoPresenter.TAG, new AlipayOrderInfoPresenter(), PaymentOrderActivity.this));
    }


    @OnClick({R.id.rl_weichatpay_main, R.id.rl_alipay_main, R.id.btn_sure_pay})
    public void onClick(View view) {
        // The two payment-method rows take no action here. Only the confirm button starts a
        // request, and it always goes through Alipay.
        switch (view.getId()) {
            case R.id.rl_weichatpay_main:
                break;
            case R.id.rl_alipay_main:
                break;
            case R.id.btn_sure_pay:
                // Depends on alipayOrderInfoPresenter having been fetched in onResume. userId and
                // token come from the base activity.
                alipayOrderInfoPresenter.getAliPayInfo(userId, token, orderInfor.getOrderId());
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so these fields are refreshed from the presenters attached in
        // showOrderInfo.
        payActivityOrderInfoPresenter = (PayResultActivityPresenter) getPresenter("PayResultActivityPresenter");
        alipayOrderInfoPresenter = (AlipayOrderInfoPresenter) getPresenter(AlipayOrderInfoPresenter.TAG);
    }

    @Override
    public void onRequestStart() {
        // The dialog shown here is dismissed by onFailure, onAliPayInfo or payActivityResult.
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.showError(context, throwable.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void payActivityResult(HttpResult httpResult) {
        loadingDialog.dismiss();
        ToastUtil.showSuccess(context, "支付成功");
        // On the detail path, two navigator calls are made in turn: one starts
        // ActivityDetailActivity, and the other opens the detail with the stored id and name.
        if (goActivity.equals("detailActivity")) {
            ActivityNavigator.getInstance().startActivity(context, new Intent(context, ActivityDetailActivity.class));
            ActivityNavigator.openActivityDetail(context, activityId, activityName);
        } else {
            ActivityNavigator.getInstance().startActivity(context, new Intent(context, MyOrderActivity.class));
        }
        // Closes the payment screen after navigating, so going back does not return to it.
        finish();
    }


    @Override
    public void onAliPayInfo(AliPayInfoEntity aliPayOrderEntity) {
        loadingDialog.dismiss();
        try {
            // Signs the order parameters with the key supplied in the entity, then URL-encodes the
            // signature as UTF-8 before appending it.
            String sign = URLEncoder.encode(com.ralladex.photographer.pay.SignUtils.sign(aliPayOrderEntity.getParams(), aliPayOrderEntity.getKey()), "UTF-8");
            // Builds the order string as params, then sign="<encoded>", then the sign type, each
            // joined by "&".
            String info = aliPayOrderEntity.getParams() + "&sign=\"" + sign + "\"&" + com.ralladex.photographer.pay.SignUtils.getSignType();
            KLog.d(sign);
            // The payment runs off the main thread because PayTask.pay blocks until the payment
            // finishes.
            Runnable payRunnable = PayTaskFactory.create(this, info);
            payThread = new Thread(payRunnable);
            payThread.start();

        } catch (Exception e) {
            // Any signing or encoding failure is only printed. The dialog is already dismissed, so
            // no payment starts and no message is shown.
            e.printStackTrace();
        }

    }

    /**
     * Called on the background thread. It blocks inside the SDK and then hands the result string
     * to the handler as a message with what set to 1.
     */
    void payWithAlipay(String values) {
        PayTask alipay = new PayTask(PaymentOrderActivity.this);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(values, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }
}
