/*
 * Declares the activity data operations, each returning an RxJava Observable that a caller
 * subscribes to for the single response type named in its signature. Parameters are plain Strings
 * or string maps, so ids, pages and coordinates reach implementations unparsed, and nothing in the
 * contract checks their format. Home, channel, calendar, product, nearby and search lookups sit
 * beside write operations for applying, publishing and paying.
 */
package com.ralladex.photographer.data.model.interfaces.activity;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PublishActivityEntity;
import com.ralladex.photographer.entity.ActivityDetailsEntity;
import com.ralladex.photographer.entity.ActivityEntity;
import com.ralladex.photographer.entity.ActivityProductEntity;
import com.ralladex.photographer.entity.ActivityRecommendEntity;
import com.ralladex.photographer.entity.AliPayInfoEntity;
import com.ralladex.photographer.entity.ChannelActivityEntity;
import com.ralladex.photographer.entity.HomeActivityEntity;
import com.ralladex.photographer.entity.HomeClassActivity;
import com.ralladex.photographer.entity.HomeTypeActivityEntity;
import com.ralladex.photographer.entity.NearActivityEntity;
import com.ralladex.photographer.entity.OrderInfor;
import com.ralladex.photographer.entity.SearchActivityEntity;
import com.ralladex.photographer.entity.TagEntity;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface ActivityM {
    Observable<List<HomeActivityEntity>> homeActivityList();   //首页热门推荐

    Observable<List<HomeClassActivity>> activityHomeClassList(); //首页分类

    Observable<List<ActivityRecommendEntity>> recommendActivityList();  //推荐活动

    Observable<List<ActivityEntity>> activityCalendarList(String time); //活动日历

    Observable<List<TagEntity>> activityChannelList(String city);   //活动专题上面的列表

    /**
     * The page is passed as a String, so callers format the page number themselves before calling.
     */
    Observable<ChannelActivityEntity> activityChannelToActivityList(String channelId, String page);    //活动专题列表

    Observable<ActivityProductEntity> activityProductList(String activityId, String userId);   //活动的产品列表

    /**
     * Longitude comes before latitude; swapping the two still compiles, because both are Strings.
     */
    Observable<NearActivityEntity> getNearActivityList(String longtude,String lantitude,String userId);

    Observable<HttpResult> applyActivityProduct(List<String> params,HashMap<String,String> prarmsMap);

    Observable<HttpResult> publishActivity(PublishActivityEntity entity);

    /**
     * This method, applyActivity and payActivityResult take every request value in one string map,
     * so required keys are not checked at compile time.
     */
    Observable<ActivityDetailsEntity> detailsActivityResult(HashMap<String,String> prarmsMap);

    Observable<OrderInfor> applyActivity(HashMap<String,String> prarmsMap);

    Observable<AliPayInfoEntity> getAliPayInfo(String orderNo,String userId,String orderType);

    Observable<HttpResult> payActivityResult (HashMap<String,String> prarmsMap);

    Observable<SearchActivityEntity> searchActivity(String key,String userId);

    Observable<HomeTypeActivityEntity> getTypeActivity(String city,String id,String userId);
}
