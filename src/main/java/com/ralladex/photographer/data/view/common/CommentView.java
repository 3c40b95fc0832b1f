/*
 * Extends MvpView with a callback that delivers the whole ShootPointCommentEntity, whose
 * ListEntity AddCommentView passes singly.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ShootPointCommentEntity;

/**
 * @class describe：评论 详情加载成功回调
 */

public interface CommentView extends MvpView
{

    void requestCommentSuccess(ShootPointCommentEntity shootPointCommentEntity);
}
