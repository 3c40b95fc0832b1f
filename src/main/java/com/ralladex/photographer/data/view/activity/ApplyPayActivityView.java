/*
 * Extends MvpView with a pay-result callback that receives the raw HttpResult, not a parsed
 * entity.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.view.MvpView;

/**
 * @class describe：提交订单支付
 */

public interface ApplyPayActivityView extends MvpView {
    void payActivityResult(HttpResult result);
}
