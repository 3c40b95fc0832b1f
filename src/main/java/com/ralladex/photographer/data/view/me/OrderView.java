/*
 * View callback that passes an OrderEntity to the implementing screen.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.OrderEntity;

public interface OrderView extends MvpView {
    void onOrder(OrderEntity orderEntity);
}
