/*
 * Reads comments for a target and posts new ones. Reading forwards its arguments unchecked.
 * Posting validates every string argument first and returns an error observable on the first empty
 * one.
 */
package com.ralladex.photographer.data.model.impl.common;

import android.text.TextUtils;

import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.interfaces.common.CommentM;
import com.ralladex.photographer.entity.ShootPointCommentEntity;

import rx.Observable;

public class CommentMImpl implements CommentM {

    @Override
    public Observable<ShootPointCommentEntity> getCommentByType(int type, String user_id, String target_id, int parent_id) {
        // parent_id is passed as an int with no range check, and the class literal tells
        // transition the result type.
        return EasyRequest.getInstance().transition(ShootPointCommentEntity.class,
                EasyRequest.getInstance().getService().getCommentByType(type, user_id, target_id, parent_id));
    }

    @Override
    public Observable<ShootPointCommentEntity.ListEntity> addCommentByType(String user_id, String token, int type, String content,
                                                                                                String target_id, String reply_user_id) {
        // The checks run in argument order. Only empty content has a message of its own; the other
        // four fields share one message.
        Observable<ShootPointCommentEntity.ListEntity> observable;
        if(TextUtils.isEmpty(user_id)) {
            observable = Observable.error(new Throwable("缺少请求参数"));
        } else if(TextUtils.isEmpty(token)) {
            observable = Observable.error(new Throwable("缺少请求参数"));
        } else if(TextUtils.isEmpty(content)) {
            observable = Observable.error(new Throwable("请输入评论内容"));
        } else if(TextUtils.isEmpty(target_id)) {
            observable = Observable.error(new Throwable("缺少请求参数"));
        } else if(TextUtils.isEmpty(reply_user_id)) {
            // reply_user_id must also be non-empty, while type is not checked at all.
            observable = Observable.error(new Throwable("缺少请求参数"));
        } else {
            // The result is a single nested ListEntity, not a whole ShootPointCommentEntity.
            observable = EasyRequest.getInstance().transition(ShootPointCommentEntity.ListEntity.class,
                    EasyRequest.getInstance().getService().addCommentByType(user_id, token, type, content, target_id, reply_user_id));
        }
        return observable;
    }
}
