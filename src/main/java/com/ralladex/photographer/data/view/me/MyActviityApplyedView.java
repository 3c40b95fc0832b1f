/*
 * View callback delivering a MyActivityEntity, the same type that MyActivityView and the
 * enjoyed-activities view receive.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.me.MyActivityEntity;

/**
 * 已报名的活动
 */

public interface MyActviityApplyedView extends MvpView {
    void requestActivityApplyed(MyActivityEntity myActivityEntity);
}
