/*
 * View callback that receives the boolean result of cancelling an order.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.view.MvpView;

/**
 * 取消订单
 */

public interface CancelOrderView extends MvpView {
    void onCnacelOrder(boolean result);
}
