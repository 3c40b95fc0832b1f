/*
 * Extends MvpView with a callback that delivers an AliPayInfoEntity for the payment order.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.AliPayInfoEntity;

/**
 * @class describe：支付宝订单信息
 */

public interface AlipayOrderInfoView extends MvpView {
    void onAliPayInfo(AliPayInfoEntity aliPayInfoEntity);
}
