/*
 * Adds to MvpView a callback that hands over one ActivityDetailsEntity as the details result.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ActivityDetailsEntity;

/**
 * @class describe：活动详情
 */

public interface DetailesActivityView extends MvpView {
    void activityDetialsResult(ActivityDetailsEntity entity);
}
