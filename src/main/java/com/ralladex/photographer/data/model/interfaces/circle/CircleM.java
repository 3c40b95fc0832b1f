/*
 * Declares the data operations for opus feeds, search, detail, related items and praise listings,
 * each exposed as an RxJava Observable that callers subscribe to.
 */
package com.ralladex.photographer.data.model.interfaces.circle;

import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.entity.AttentionUserEntity;
import com.ralladex.photographer.entity.CircleDetailEntity;
import com.ralladex.photographer.entity.ImgsEntity;
import com.ralladex.photographer.entity.OpusEntity;

import java.util.List;

import rx.Observable;

public interface CircleM {
    /**
     * Mixes a String count with an int start offset, so the two paging arguments cannot be swapped
     * without a compile error.
     */
    Observable<OpusEntity> getOpusByAttentionUser(String userId, String limittedCount, int start);

    //发布文章
    Observable<ResponseBoolean> relaseWriting(String userId, String content, String title, List<String> imgList);

    // 根据关键词查询视频或者影集
    Observable<OpusEntity> opusSearchByKey(String nickName, String content, String collectType, int start);

    //根据类型获得作品
    Observable<OpusEntity> getCircleOpusByType(String searchType, String searchNum, int type, String limittedCount);

    Observable<List<ImgsEntity>> getRelatedOpus(String userId, String title, int offSet);

    /**
     * Every argument here is a String, so passing them out of order still compiles.
     */
    Observable<CircleDetailEntity> getCircleOpusDetail(String v, String detailId, String fUserId);

    Observable<AttentionUserEntity> getPraiseOpusUsers(String v, String searchNum, String limittedCount, int num);
}
