/*
 * Extends MvpView with a callback that receives a single ChannelActivityEntity rather than a list.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ChannelActivityEntity;

/**
 * @class describe：获取按频道查找活动列表
 */

public interface ListActivityView extends MvpView {
    void activityChannelToActivityList(ChannelActivityEntity channelActivityEntity);
}
