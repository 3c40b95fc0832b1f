/*
 * Adds to MvpView a callback that delivers another user's activity record as one
 * OtherUserActivityEntity.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.OtherUserActivityEntity;

/**
 * @class describe：其它用户的活动 记录
 */

public interface OtherUserActivityView extends MvpView
{
    void onUserActivity(OtherUserActivityEntity userActivityEntity);
}
