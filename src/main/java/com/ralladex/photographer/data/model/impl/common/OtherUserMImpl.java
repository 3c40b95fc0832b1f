/*
 * Loads another user's profile, works, activities and shoot points. Each is one service call
 * passed with its entity class to EasyRequest.transition, with no validation and no shared state.
 */
package com.ralladex.photographer.data.model.impl.common;

import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.interfaces.common.OtherUserM;
import com.ralladex.photographer.entity.OtherUserActivityEntity;
import com.ralladex.photographer.entity.OtherUserInfoEntity;
import com.ralladex.photographer.entity.OtherUserShootPointEntity;
import com.ralladex.photographer.entity.OtherUserWritingEntity;

import rx.Observable;

public class OtherUserMImpl implements OtherUserM {

    @Override
    public Observable<OtherUserInfoEntity> getOtherUesrInfo(String user_id, String token, String target_user_id) {
        // Here target_user_id comes last, after the caller's user_id and token.
        return EasyRequest.getInstance().transition(OtherUserInfoEntity.class,
                EasyRequest.getInstance().getService().getOtherUesrInfo(user_id, token, target_user_id));
    }

    @Override
    public Observable<OtherUserWritingEntity> getOtherUserWriting(String target_user_id, String user_id, String token, int page) {
        // In this call and the next, target_user_id comes first and page comes last for paging.
        return EasyRequest.getInstance().transition(OtherUserWritingEntity.class,
                EasyRequest.getInstance().getService().getOtherUserWriting(target_user_id, user_id, token, page));
    }

    @Override
    public Observable<OtherUserActivityEntity> getOtherUserActivity(String target_user_id, String user_id, String token, int page) {
        return EasyRequest.getInstance().transition(OtherUserActivityEntity.class,
                EasyRequest.getInstance().getService().getOtherUserActivity(target_user_id, user_id, token, page));
    }

    @Override
    public Observable<OtherUserShootPointEntity> getOtherUserShootPoint(String user_id, String token, int page) {
        // Unlike the others, this method takes no target_user_id; only user_id, token and page
        // reach the service.
        return EasyRequest.getInstance().transition(OtherUserShootPointEntity.class,
                EasyRequest.getInstance().getService().getOtherUserShootPoint(user_id, token, page));
    }
}
