/*
 * Builds the app's activity-related server requests through the service from EasyRequest and turns
 * each response into a typed RxJava Observable. Most methods pass their arguments straight to one
 * service call. They then pick a conversion: transition for a single object of a given class,
 * transitionListData for a Gson list type, or transitionDefault for a plain HttpResult.
 * publishActivity is the exception: it checks a PublishActivityEntity in a fixed order and only
 * builds and sends a multipart request when every check passes. The class keeps no state of its
 * own and reads only the EasyRequest and App singletons.
 */
package com.ralladex.photographer.data.model.impl.activity;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PublishActivityEntity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.http.MultipartUtil;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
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
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.util.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;

import rx.Observable;

/**
 * Has no fields, so one instance can serve any number of calls.
 */
public class ActivityMImpl implements ActivityM{

    @Override
    public Observable<HttpResult> publishActivity(PublishActivityEntity data) {
        Observable<HttpResult> observable;
        // Each failed check returns Observable.error with a message instead of throwing, so the
        // caller gets it in onError. The chain stops at the first failing check, and nothing is
        // sent to the server.
        if(TextUtils.isEmpty(data.userId)){
            observable = Observable.error(new Throwable("请先登录"));
        }else if(TextUtils.isEmpty(data.name)){
            observable = Observable.error(new Throwable("请输入活动主题"));
        }else if(data.userAuthLeve == null){
            observable = Observable.error(new Throwable("发布活动错误,缺少请求参数"));
        }else if(data.begin_time ==null){
            observable = Observable.error(new Throwable("请选择活动开始时间"));
        }else if(DateUtil.getHoursBetween(new Date(System.currentTimeMillis()),data.begin_time) < 23.9){
            observable = Observable.error(new Throwable("发布的活动必须大于24小时"));
        }else if(data.end_time == null){
            observable = Observable.error(new Throwable("请选择活动结束时间"));
        }else if(DateUtil.getHoursBetween(data.begin_time,data.end_time) < 0){
            observable = Observable.error(new Throwable("活动结束时间必须大于开始时间"));
        }else if(DateUtil.getHoursBetween(data.begin_time,data.end_time) < 2){
            observable = Observable.error(new Throwable("活动时间必须大于两小时"));
        }else if(TextUtils.isEmpty(data.provinceId)){
            observable = Observable.error(new Throwable("请选择所在地址"));
        }else if(TextUtils.isEmpty(data.cityId)){
            observable = Observable.error(new Throwable("请选择所在地址"));
        }else if(TextUtils.isEmpty(data.districtId)){
            observable = Observable.error(new Throwable("请选择所在地址"));
        }else if(TextUtils.isEmpty(data.addressDetails)){
            observable = Observable.error(new Throwable("请输入详细地址"));
        }else if(data.addressDetails.contains("市") || data.addressDetails.contains("区") || data.addressDetails.contains("省") || data.addressDetails.contains("省")){
            observable = Observable.error(new Throwable("请输入详细地址中，不能包含“省，市，区"));
        } else if(data.image == null || data.image.size() <= 0){
            observable = Observable.error(new Throwable("请选择活动海报"));
        }else if(data.fee == null){
            observable = Observable.error(new Throwable("请选择活动类型"));
        }else if(data.fee < 0){
            observable = Observable.error(new Throwable("请输入活动费用"));
        }else if(data.number < 0){
            observable = Observable.error(new Throwable("请输入活动人数"));
        }else if(TextUtils.isEmpty(data.channelId)){
            observable = Observable.error(new Throwable("请选择活动频道"));
        }else if(data.tagters == null || data.tagters.size() <= 0){
            observable = Observable.error(new Throwable("请选择活动标签"));
        }else if(TextUtils.isEmpty(data.activity_detail)){
            observable = Observable.error(new Throwable("请输入活动详介绍"));
        }else{
            // IdentityHashMap compares keys by reference. Each key below is a distinct string
            // literal, so every put adds exactly one form field. Repeating the same literal would
            // replace the earlier value, because literals are interned.
            Map<String, String> map = new IdentityHashMap<>();
            map.put("user_id",data.userId);
            // The token is read from the App singleton when the request is built, not when the
            // entity was filled in.
            map.put("token", App.getInstance().getToken());
            map.put("name",data.name);
            map.put("userAuthLeve",String.valueOf(data.userAuthLeve));
            // The start and end times are sent as minute-precision text, so any seconds in the
            // dates are dropped.
            map.put("begin_time", DateUtil.formatDate(data.begin_time,"yyyy-MM-dd HH:mm"));
            map.put("end_time",DateUtil.formatDate(data.end_time,"yyyy-MM-dd HH:mm"));
            map.put("provinceId",data.provinceId);
            map.put("cityId",data.cityId);
            map.put("districtId",data.districtId);
            map.put("detailAddress",data.addressDetails);
            map.put("fee",String.valueOf(data.fee));
            map.put("number",String.valueOf(data.number));
            map.put("channelId",data.channelId);
            // Turns the tag collection into JSON array text, so the tags travel as a single form
            // field.
            map.put("tagters",new JSONArray(data.tagters).toString());
            map.put("activity_detail",data.activity_detail);
            // The disclaimer is not validated above; a missing one is sent as an empty string.
            map.put("disclaimer",data.disclaimer == null ? "" : data.disclaimer);
            // Combines the image list and the text fields into multipart parts, using the part
            // name "image". applyActivityProduct uses "image[]" instead.
            Map<String, RequestBody> body = MultipartUtil.getFilesRequestBody(data.image,map,"image");

            // transitionDefault leaves the result as a plain HttpResult rather than mapping it to
            // an entity class.
            observable = EasyRequest.getInstance().transitionDefault(EasyRequest.getInstance().getService().publishActivity(body));
        }
        return observable;
    }

    @Override
    public Observable<OrderInfor> applyActivity(HashMap<String, String> map) {
        // The map is passed to the service unchanged. Neither this method nor the similar
        // map-taking ones below check it.
        return EasyRequest.getInstance().transition(OrderInfor.class,EasyRequest.getInstance().getService().applyActivity(map));
    }

    @Override
    public Observable<HttpResult> payActivityResult(HashMap<String, String> map) {
        // Reports a payment result using the caller's map and returns the raw HttpResult.
        return EasyRequest.getInstance().transitionDefault(EasyRequest.getInstance().getService().payActivityResult(map));
    }

    @Override
    public Observable<ActivityDetailsEntity> detailsActivityResult(HashMap<String, String> map) {
        // Requests activity details with the caller's map and maps the response onto
        // ActivityDetailsEntity.
        return EasyRequest.getInstance().transition(ActivityDetailsEntity.class,EasyRequest.getInstance().getService().detailsActivity(map));
    }

    @Override
    public Observable<List<TagEntity>> activityChannelList(String cityId) {
        // The anonymous TypeToken subclass keeps the full List<TagEntity> type at runtime, so Gson
        // can build a typed list. The same pattern is used by every transitionListData call in
        // this class.
        return EasyRequest.getInstance().transitionListData(new TypeToken<List<TagEntity>>() {},EasyRequest.getInstance().getService().activityChannelList(cityId));
    }

    @Override
    public Observable<ChannelActivityEntity> activityChannelToActivityList(String channelId, String provinceId) {
        // Lists a channel's activities for the given province as one ChannelActivityEntity rather
        // than a list.
        return EasyRequest.getInstance().transition(ChannelActivityEntity.class,EasyRequest.getInstance().getService().activityChannelToActivityList(channelId,provinceId));
    }

    @Override
    public Observable<List<ActivityEntity>> activityCalendarList(String channelId) {
        // Fetches the calendar list for a channel as a list of ActivityEntity.
        return EasyRequest.getInstance().transitionListData(new TypeToken<List<ActivityEntity>>() {},EasyRequest.getInstance().getService().activityCalendarList(channelId));
    }

    @Override
    public Observable<List<ActivityRecommendEntity>> recommendActivityList() {
        // Takes no arguments, so the recommended list depends only on what the server returns.
        return EasyRequest.getInstance().transitionListData(new TypeToken<List<ActivityRecommendEntity>>() {},EasyRequest.getInstance().getService().recommendActivityList());
    }

    @Override
    public Observable<List<HomeActivityEntity>> homeActivityList() {
        // Takes no arguments, like the recommended list, and returns the home activity entries as
        // a list.
        return EasyRequest.getInstance().transitionListData(new TypeToken<List<HomeActivityEntity>>() {},EasyRequest.getInstance().getService().homeActivityList());
    }

    @Override
    public Observable<ActivityProductEntity> activityProductList(String activityId, String productId) {
        // Fetches the products of an activity, filtered by the given product id, as one
        // ActivityProductEntity.
        return EasyRequest.getInstance().transition(ActivityProductEntity.class,EasyRequest.getInstance().getService().activityProductList(activityId,productId));
    }

    @Override
    public Observable<HttpResult> applyActivityProduct(List<String> location,HashMap<String, String> map) {
        // Sends the files named in location together with the caller's text fields as one
        // multipart body. The result only reports success or failure as an HttpResult.
        Map<String, RequestBody> body = MultipartUtil.getFilesRequestBody(location,map,"image[]");
        return EasyRequest.getInstance().transitionDefault(EasyRequest.getInstance().getService().publishActivityProduct(body));
    }

    @Override
    public Observable<AliPayInfoEntity> getAliPayInfo(String activityId, String userId, String orderSn) {
        // the service takes the first two arguments in swapped order
        return EasyRequest.getInstance().transition(AliPayInfoEntity.class,EasyRequest.getInstance().getService().getAliPayInfo(userId,activityId,orderSn));
    }

    @Override
    public Observable<NearActivityEntity> getNearActivityList(String lat, String lng, String page) {
        // The coordinates and page number are passed on as strings, without parsing or range
        // checks.
        return EasyRequest.getInstance().transition(NearActivityEntity.class,EasyRequest.getInstance().getService().getNearByActivity(lat, lng, page));
    }

    @Override
    public Observable<HomeTypeActivityEntity> getTypeActivity(String channelId, String page, String provinceId) {
        // The argument order here matches the service call as given: channel, then page, then
        // province.
        return EasyRequest.getInstance().transition(HomeTypeActivityEntity.class,EasyRequest.getInstance().getService().getTypeActivity(channelId, page, provinceId));
    }

    @Override
    public Observable<SearchActivityEntity> searchActivity(String name, String provinceId) {
        // Searches by activity name within a province and returns one SearchActivityEntity.
        return EasyRequest.getInstance().transition(SearchActivityEntity.class,EasyRequest.getInstance().getService().searchActivity(name,provinceId));
    }

    @Override
    public Observable<List<HomeClassActivity>> activityHomeClassList() {
        // Returns the home-page class entries as a list and, like the other no-argument lists,
        // sends no parameters.
        return EasyRequest.getInstance().transitionListData(new TypeToken<List<HomeClassActivity>>() {},EasyRequest.getInstance().getService().activityHomeClassList());
    }

}
