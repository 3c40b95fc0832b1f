/*
 * Adds to MvpView a callback that receives the activity types as one HomeTypeActivityEntity.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.HomeTypeActivityEntity;

/**
 * @class describe：获取活动类型
 */

public interface MainTypeActivityView extends MvpView {
    void getTypeActivity(HomeTypeActivityEntity typeActivityEntity);
}
