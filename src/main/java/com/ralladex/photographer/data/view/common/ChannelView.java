/*
 * Adds to MvpView a callback that delivers channels as TagEntity items, the same type
 * ActivityChannelView uses.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.TagEntity;

import java.util.List;

/**
 * @class describe：查找 频道
 */

public interface ChannelView extends MvpView
{

    void requestChannelSuccess(List<TagEntity> list);
}
