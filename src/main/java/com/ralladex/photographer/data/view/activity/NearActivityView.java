/*
 * Extends MvpView with a callback that receives a single NearActivityEntity for nearby activities.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.NearActivityEntity;

/**
 * @class describe：获取附近的活动
 */

public interface NearActivityView extends MvpView {
    void getNearActivity(NearActivityEntity nearActivityEntity);
}
