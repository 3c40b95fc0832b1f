/*
 * Extends MvpView with a callback that delivers the channel list as TagEntity objects.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.TagEntity;

import java.util.List;

/**
 * @class describe：获取首页查找频道列表
 */

public interface ActivityChannelView extends MvpView {
    void activityChannelList(List<TagEntity> list);
}
