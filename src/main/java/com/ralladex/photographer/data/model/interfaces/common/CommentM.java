/*
 * Declares paged comment listing and comment posting by int type; posting emits the nested
 * ShootPointCommentEntity.ListEntity type rather than the whole listing entity.
 */
package com.ralladex.photographer.data.model.interfaces.common;

import com.ralladex.photographer.entity.ShootPointCommentEntity;

import rx.Observable;

public interface CommentM {
    Observable<ShootPointCommentEntity> getCommentByType(int type, String searchNum, String limittedCount, int num);

    Observable<ShootPointCommentEntity.ListEntity> addCommentByType(String userId, String content, int type, String nickname, String parentId, String replyId);

}
