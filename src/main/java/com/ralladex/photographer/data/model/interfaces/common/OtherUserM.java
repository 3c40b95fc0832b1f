/*
 * Declares lookups for another user's profile, shootpoints, activities and writings, each emitted
 * by an RxJava Observable and paged by an int offset where one is taken.
 */
package com.ralladex.photographer.data.model.interfaces.common;

import com.ralladex.photographer.entity.OtherUserActivityEntity;
import com.ralladex.photographer.entity.OtherUserInfoEntity;
import com.ralladex.photographer.entity.OtherUserShootPointEntity;
import com.ralladex.photographer.entity.OtherUserWritingEntity;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OtherUserM {
    Observable<OtherUserInfoEntity> getOtherUesrInfo(String userId, String limittedCount, String fUserId);

    /**
     * Alone among these methods it carries Retrofit annotations, marking it as a form-encoded POST
     * to a relative path.
     */
    @FormUrlEncoded
    @POST("he/shootpoints")
    Observable<OtherUserShootPointEntity> getOtherUserShootPoint(String nickname, String userId, int offSet);

    Observable<OtherUserActivityEntity> getOtherUserActivity(String nickname, String userId, String fUserId, int offSet);

    Observable<OtherUserWritingEntity> getOtherUserWriting(String nickname, String userId, String fUserId, int offSet);
}
