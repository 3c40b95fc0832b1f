/*
 * Extends MvpView with a callback that delivers another user's writings as one
 * OtherUserWritingEntity.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.OtherUserWritingEntity;

/**
 * @class describe：其它用户的文章 日志
 */

public interface OtherUserWritingView extends MvpView
{
    void onUserWriting(OtherUserWritingEntity writingEntity);
}
