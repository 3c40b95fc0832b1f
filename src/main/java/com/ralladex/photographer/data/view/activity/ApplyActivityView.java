/*
 * Adds to MvpView a callback that receives an OrderInfor as the result of applying.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.OrderInfor;

/**
 * @class describe：提交活动报名
 */

public interface ApplyActivityView extends MvpView {
    void applyActivityResult(OrderInfor orderInfor);
}
