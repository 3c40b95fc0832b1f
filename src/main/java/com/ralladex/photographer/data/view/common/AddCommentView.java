/*
 * Extends MvpView with a success callback that carries the added comment as a
 * ShootPointCommentEntity.ListEntity.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ShootPointCommentEntity;

/**
 * @class describe：添加评论成功回调
 */

public interface AddCommentView extends MvpView {
    void addCommentSuccess(ShootPointCommentEntity.ListEntity listEntity);
}
