/*
 * Binds the payment screen's views into the activity's fields after its layout is inflated, and
 * clears those fields on unbind. bind looks up each view by resource id through the ButterKnife
 * finder and casts it into the matching field on the target. It also attaches click listeners to
 * the two payment-method rows and to the confirm button. unbind nulls the same fields.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class PaymentOrderActivity$$ViewBinder<T extends PaymentOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here. The description
   * string names the field or method involved, and that name appears in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.tv_activity_theme, "field 'tvActivityTheme'");
    target.tvActivityTheme = finder.castView(view, R.id.tv_activity_theme, "field 'tvActivityTheme'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    // This row is both stored in a field and given a click listener. The listener is built from
    // this binder and the target, so it can reach the activity.
    view = finder.findRequiredView(source, R.id.rl_weichatpay_main, "field 'rlWeichatpayMain' and method 'onClick'");
    target.rlWeichatpayMain = finder.castView(view, R.id.rl_weichatpay_main, "field 'rlWeichatpayMain'");
    view.setOnClickListener(new WeChatPayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_activity, "field 'ivActivity'");
    target.ivActivity = finder.castView(view, R.id.iv_activity, "field 'ivActivity'");
    view = finder.findRequiredView(source, R.id.rl_alipay_main, "field 'rlAlipayMain' and method 'onClick'");
    target.rlAlipayMain = finder.castView(view, R.id.rl_alipay_main, "field 'rlAlipayMain'");
    view.setOnClickListener(new AlipayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_alipay_dot, "field 'ivAlipayDot'");
    target.ivAlipayDot = finder.castView(view, R.id.iv_alipay_dot, "field 'ivAlipayDot'");
    view = finder.findRequiredView(source, R.id.iv_weichat_dot, "field 'ivWeiChatDot'");
    target.ivWeiChatDot = finder.castView(view, R.id.iv_weichat_dot, "field 'ivWeiChatDot'");
    view = finder.findRequiredView(source, R.id.ed_text_order, "field 'edTextOrder'");
    target.edTextOrder = finder.castView(view, R.id.ed_text_order, "field 'edTextOrder'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The confirm button has no field on the target and is looked up only to attach its listener.
    // That is why unbind has nothing of its own to clear.
    view = finder.findRequiredView(source, R.id.btn_sure_pay, "method 'onClick'");
    view.setOnClickListener(new PaymentOrderSurePayClickListener(this, target));
  }

  /**
   * Nulls every field that bind set, so the activity no longer references its views. The click
   * listeners attached in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvOrderNum = null;
    target.tvActivityName = null;
    target.tvActivityTheme = null;
    target.tvTotalPrice = null;
    target.tvNumber = null;
    target.rlWeichatpayMain = null;
    target.ivActivity = null;
    target.rlAlipayMain = null;
    target.ivAlipayDot = null;
    target.ivWeiChatDot = null;
    target.edTextOrder = null;
    target.toolbar = null;
  }
}
