/*
 * View callback delivering a MyActivityEntity, sharing that entity type with the
 * applied-activities view and MyActivityView.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.me.MyActivityEntity;

/**
 * 参加过的活动
 */

public interface MyActviityEnjoyedView extends MvpView {
    void requestActivityEnjoyed(MyActivityEntity myActivityEntity);
}
