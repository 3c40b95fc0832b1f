/*
 * Declares shootpoint data operations: home data and channels, recommendations, paged listings by
 * channel, type or search, detail lookup and publishing. Each returns an RxJava Observable, and
 * the three listing methods share ShootPointsEntity as their result type.
 */
package com.ralladex.photographer.data.model.interfaces.shootpoint;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PublishShootPintEntity;
import com.ralladex.photographer.entity.ShootPointChannelEntity;
import com.ralladex.photographer.entity.ShootPointDetailEntity;
import com.ralladex.photographer.entity.ShootPointHomeData;
import com.ralladex.photographer.entity.ShootPointReCommendEntity;
import com.ralladex.photographer.entity.ShootPointsEntity;

import java.util.List;

import rx.Observable;

public interface ShootpointM {


    Observable<List<ShootPointHomeData>> getHomeShootPoint(String userId);

    Observable<List<ShootPointChannelEntity>> getHomeShootPointChannel(String userId);

    Observable<List<ShootPointReCommendEntity>> getReCommendShootPoint(String userId, String channelCityId);

    /**
     * The listing methods take an int offset last for paging; the other arguments are Strings
     * whose order the compiler cannot check.
     */
    Observable<ShootPointsEntity> getShootPointByChannel(String cityId, String typeId, String userId, int offSet);

    Observable<ShootPointsEntity> getShootPointByType(String typeId, String searchNum, String userId, int offSet);

    Observable<ShootPointsEntity> getShootPointBySearch(String nickname, String content, String searchType, int offSet);

    Observable<ShootPointDetailEntity> getShootPointDetail(String userId, String mUserId, String rUserId);

    /**
     * Publishing takes one entity object and emits only a generic HttpResult.
     */
    Observable<HttpResult> publishShootPoint(PublishShootPintEntity entity);
}
