package com.ralladex.photographer.data.service;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.ResponseArray;
import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.data.entity.ResponseJsonObj;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * Retrofit interface: every call is a POST on a path relative to the base URL of the Retrofit
 * instance, and each returned RxJava Observable only sends its request when subscribed.
 */
public interface ApiService {

    /**
     * 获取服务器版本信息
     *
     * @return
     */
    @POST("get/version_info")
    Observable<ResponseJsonObj> getAppVersionInfor();

    /**
     * 获取验证码
     *
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("sendSMS")
    Observable<ResponseJsonObj> getVerificationCode(@Field("phone") String phone);

    /**
     * 用户注册
     *
     * @param phone
     * @param nick_name
     * @param pwd
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("users/create")
    Observable<ResponseJsonObj> register(@Field("phone") String phone, @Field("nick_name") String nick_name, @Field("password") String pwd, @Field("auth_code") String code);

    /**
     * 用户登录
     *
     * @param phone
     * @param pwd
     * @param longitude
     * @param latitude
     * @return
     */
    @FormUrlEncoded
    @POST("users/login")
    Observable<ResponseJsonObj> login(@Field("phone") String phone, @Field("password") String pwd, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("address") String addres);

    /**
     * 忘记密码
     *
     * @param token
     * @param phone
     * @param password
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("users/forget_password")
    Observable<ResponseJsonObj> forgetPwd(@Field("token") String token, @Field("phone") String phone, @Field("password") String password, @Field("auth_code") String code);

    /**
     * 重置密码
     *
     * @param _token
     * @param phone
     * @param password
     * @param repassword
     * @param resetPwdCode
     * @return
     */
    @FormUrlEncoded
    @POST("users/change_password")
    Observable<ResponseJsonObj> changePwd(@Field("token") String _token, @Field("phone") String phone, @Field("password") String password, @Field("repassword") String repassword, @Field("auth_code") String resetPwdCode);

    /**
     * 获取推荐活动
     */
    @POST("activity/recommend")
    Observable<ResponseArray> recommendActivityList();

    /**
     * 获取首页活动列表
     */
    @POST("activity/list")
    Observable<ResponseArray> homeActivityList();

    /**
     * 获取首页分类
     *
     * @return
     */
    @POST("index_channel_list")
    Observable<ResponseArray> activityHomeClassList();

    /**
     * 获取当前活动类型
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("channel_list")
    Observable<ResponseArray> activityChannelList(@Field("type") String type);

    /**
     * 根据类型获取分类列表
     *
     * @param _token
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("channel_list")
    Observable<ResponseArray> getChannelByType(@Field("token") String _token, @Field("type") int type);

    /**
     * 分类查找活动
     *
     * @param channel_id
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("activity/channel")
    Observable<ResponseJsonObj> activityChannelToActivityList(@Field("id") String channel_id, @Field("page") String page);

    /**
     * 获取活动产品
     *
     * @param userId
     * @param activityId
     * @return
     */
    @FormUrlEncoded
    @POST("activity/writing_list")
    Observable<ResponseJsonObj> activityProductList(@Field("token") String userId, @Field("id") String activityId);

    /***
     * 搜索活动
     *
     * @param key
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("activity/search")
    Observable<ResponseJsonObj> searchActivity(@Field("key") String key, @Field("page") String page);

    /**
     * 我的活动列表
     *
     * @param user_id
     * @param _token
     * @param page
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("me/activity")
    Observable<ResponseJsonObj> myActivityList(@Field("user_id") String user_id, @Field("token") String _token, @Field("type") String type, @Field("page") String page);

    /**
     * 根据类型获取活动列表
     *
     * @param token
     * @param type
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("activity/list/more")
    Observable<ResponseJsonObj> getTypeActivity(@Field("_token") String token, @Field("type") String type, @Field("page") String page);

    /**
     * 根据活动类型报名
     *
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("ActivitiesEnrolled/sign")
    Observable<ResponseJsonObj> applyActivity(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取活动详情
     *
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("activity/detail")
    Observable<ResponseJsonObj> detailsActivity(@FieldMap Map<String, String> fieldMap);

    /**
     * 我是摄影师界面发布活动
     *
     * @param fieldMap
     * @return
     */
    @Multipart
    @POST("activity/relase")
    Observable<ResponseJsonObj> publishActivity(@PartMap Map<String, RequestBody> fieldMap);

    /**
     * 根据当前时间获取活动日历表
     *
     * @param current_time
     * @return
     */
    @FormUrlEncoded
    @POST("activity/calendar")
    Observable<ResponseArray> activityCalendarList(@Field("current_time") String current_time);

    /**
     * 获取附近创作者（活动列表）
     *
     * @param latitude
     * @param longitude
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("activity/nearby")
    Observable<ResponseJsonObj> getNearByActivity(@Field("latitude") String latitude, @Field("longitude") String longitude, @Field("page") String page);

    /**
     * 创建订单
     *
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("activity/sumbit_order")
    Observable<HttpResult> sumbitActivityOrder(@FieldMap Map<String, String> fieldMap);

    /**
     * 支付成功通知服务器
     *
     * @param fieldMap
     * @return
     */
    @FormUrlEncoded
    @POST("order/confirm")
    Observable<HttpResult> payActivityResult(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取产品信息
     *
     * @param user_id
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("order/get_sign")
    Observable<ResponseJsonObj> getAliPayInfo(@Field("token") String user_id, @Field("user_id") String token, @Field("order_id") String order_id);

    /**
     * 获取我的订单
     *
     * @param user_id
     * @param _token
     * @param type
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("me/order")
    Observable<ResponseJsonObj> getOrder(@Field("user_id") String user_id, @Field("token") String _token, @Field("type") int type, @Field("page") String page);

    /**
     * 获取轮播列表
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("common/ad")
    Observable<ResponseArray> getBannerByType(@Field("type") int type);

    /**
     * 创建时光拍拍数据
     *
     * @param fieldMap
     * @return
     */
    @Multipart
    @POST("quanzi/writing_relase")
    Observable<ResponseBoolean> relaseWriting(@PartMap Map<String, RequestBody> fieldMap);

    /**
     * 获取我的作品
     *
     * @param user_id
     * @param _token
     * @param page
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("me/writing")
    Observable<ResponseJsonObj> getMyWriting(@Field("user_id") String user_id, @Field("token") String _token, @Field("page") String page, @Field("type") int type);

    /**
     * 获取圈子作品列表
     *
     * @param circleType
     * @param _token
     * @param page
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("quanzi/list")
    Observable<ResponseJsonObj> getCircleOpusByType(@Field("type") String circleType, @Field("token") String _token, @Field("page") int page, @Field("user_id") String user_id);

    /**
     * 取消订单
     *
     * @param user_id
     * @param _token
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("me/order/refund")
    Observable<ResponseBoolean> cancelOrder(@Field("token") String user_id, @Field("user_id") String _token, @Field("order_id") String order_id);

    /**
     * 获取我的藏友列表
     *
     * @param token
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("insurances/get_friends_list")
    Observable<ResponseArray> getInsureInforList(@Field("user_id") String token, @Field("token") String user_id);

    /**
     * 添加保险信息
     *
     * @param user_id
     * @param _token
     * @param insure_id
     * @param phone
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("insurances/friends_add")
    Observable<HttpResult> addInsuraceInfor(@Field("user_id") String user_id, @Field("token") String _token, @Field("name") String insure_id, @Field("telephone") String phone, @Field("id_card") String name);

    /**
     * 编辑保险人信息
     *
     * @param insure_id
     * @param name
     * @param phone
     * @param address
     * @param _token
     * @return
     */
    @FormUrlEncoded
    @POST("insurances/friends_edit")
    Observable<HttpResult> editInsuraceInfor(@Field("id") String insure_id, @Field("name") String name, @Field("telephone") String phone, @Field("id_card") String address, @Field("token") String _token);

    /**
     * 删除藏友（保险人信息）
     *
     * @param mInsureInforIdToDel
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("insurances/friends_delete")
    Observable<HttpResult> delInsuraceInfor(@Field("id") String mInsureInforIdToDel, @Field("token") String token);

    /**
     * 作品的详情
     *
     * @param _token
     * @param writing_id
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("quanzi/writing_detail")
    Observable<ResponseJsonObj> getCircleOpusDetail(@Field("writing_id") String writing_id, @Field("token") String _token, @Field("user_id") String user_id);

    /**
     * 作品相关推荐
     *
     * @param userId
     * @param token
     * @param count
     * @return
     */
    @FormUrlEncoded
    @POST("quanzi/related_writing")
    Observable<ResponseArray> getRelatedOpus(@Field("userId") String userId, @Field("token") String token, @Field("number") int count);

    /**
     * 根据不同作品的不同类型获取评论列表
     *
     * @param type
     * @param writing_id
     * @param _token
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("comment/list")
    Observable<ResponseJsonObj> getCommentByType(@Field("type") int type, @Field("id") String writing_id, @Field("token") String _token, @Field("page") int page);


    /**
     * 根据不同作品的不同类型添加评论
     *
     * @param token
     * @param user_id
     * @param type
     * @param content
     * @param comment_name
     * @param writing_id
     * @return
     */
    @FormUrlEncoded
    @POST("comment/add")
    Observable<ResponseJsonObj> addCommentByType(@Field("token") String token, @Field("user_id") String user_id, @Field("type") int type, @Field("content") String content, @Field("comment_name") String comment_name, @Field("id") String writing_id);

    /**
     * 关注上瘾类型
     *
     * @param _token
     * @param userId
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("attention/add")
    Observable<ResponseBoolean> addAttentionByType(@Field("token") String _token, @Field("user_id") String userId, @Field("type") int type, @Field("id") String typeId);

    /**
     * 作品点赞
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/like")
    Observable<ResponseBoolean> praise(@Field("user_id") String user_id, @Field("token") String type, @Field("type") int typeId, @Field("writing_id") String writingId);

    /**
     * 添加收藏
     *
     * @param user_id
     * @param _token
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("collection/add")
    Observable<ResponseBoolean> addCollectionByType(@Field("token") String user_id, @Field("user_id") String _token, @Field("type") int type, @Field("id") String type_id);

    /**
     * 获取我的关注列表
     *
     * @param user_id
     * @param _token
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("me/attention")
    Observable<ResponseJsonObj> myAtttionList(@Field("user_id") String user_id, @Field("token") String _token, @Field("page") String page);

    /**
     * 我的粉丝
     *
     * @param user_id
     * @param _token
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("me/fans")
    Observable<ResponseJsonObj> myFanshiList(@Field("user_id") String user_id, @Field("token") String _token, @Field("page") String page);

    /**
     * 我的收藏
     *
     * @param user_id
     * @param _token
     * @param page
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("me/collect")
    Observable<ResponseJsonObj> getMyCollection(@Field("user_id") String user_id, @Field("token") String _token, @Field("page") String page, @Field("type") int type);

    /**
     * 修改用户信息
     *
     * @return
     */
    @Multipart
    @POST("me/edit_infor")
    Observable<ResponseJsonObj> editUserInfor(@PartMap Map<String, RequestBody> fieldMap);

    /**
     * 获取我的地址列表
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("address_list")
    Observable<ResponseArray> getAddress(@Field("token") String token);

    /**
     * 获取它人个人资料信息
     *
     * @param userId
     * @param token
     * @param otherUserId
     * @return
     */
    @FormUrlEncoded
    @POST("common/head")
    Observable<ResponseJsonObj> getOtherUesrInfo(@Field("userId") String otherUserId, @Field("user_id") String userId, @Field("token") String token);

    /**
     * 添加摄影点
     *
     * @param fieldMap
     * @return
     */
    @Multipart
    @POST("shootpoint/publishshootpoint")
    Observable<HttpResult> publishShootPoint(@PartMap Map<String, RequestBody> fieldMap);

    /**
     * 根据用户id获取用户信息
     *
     * @param userId
     * @param _token
     * @return
     */
    @FormUrlEncoded
    @POST("me/infor")
    Observable<ResponseJsonObj> getUserInfor(@Field("token") String userId, @Field("user_id") String _token);

    /**
     * 获取标签
     *
     * @return
     */
    @FormUrlEncoded
    @POST("tagter_list")
    Observable<ResponseArray> getTagsByType(@Field("token") String _token, @Field("type") int type);


    /**
     * 发布活动上传活动产品
     *
     * @param fieldMap
     * @return
     */
    @Multipart
    @POST("activity/writing_relase")
    Observable<HttpResult> publishActivityProduct(@PartMap Map<String, RequestBody> fieldMap);

    /**
     * 获取首页红人
     *
     * @param _token
     * @return
     */
    @FormUrlEncoded
    @POST("shootpoint/rotate")
    Observable<ResponseArray> getShootPointHomeChannel(@Field("token") String _token);

    /**
     * 获取拍点首页分类
     *
     * @param _token
     * @return
     */
    @FormUrlEncoded
    @POST("shootpoint/list")
    Observable<ResponseArray> getShootPointList(@Field("token") String _token);

    /**
     * 获取关注人的作品列表
     *
     * @param user_id
     * @param _token
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("quanzi/attention_list")
    Observable<ResponseJsonObj> getOpusByAttentionUser(@Field("user_id") String user_id, @Field("token") String _token, @Field("page") int page);

    /**
     * 相关拍点推荐
     *
     * @param userId
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("shootpoint/relation_recommend")
    Observable<ResponseArray> getShootPointReCommend(@Field("user_id") String userId, @Field("token") String token);

    /**
     * 根据类型拍点搜索
     *
     * @param type
     * @param _token
     * @param user_id
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("shootpoint/category")
    Observable<ResponseJsonObj> getShootPointByType(@Field("type") String type, @Field("token") String _token, @Field("user_id") String user_id, @Field("page") int page);

    /**
     * 根据关键字搜索拍点
     *
     * @param key
     * @param _token
     * @param user_id
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("shootpoint/search")
    Observable<ResponseJsonObj> getShootPointBySearch(@Field("key") String key, @Field("token") String _token, @Field("user_id") String user_id, @Field("page") int page);

    /**
     * 根据分类搜索拍点列表
     *
     * @param mSubTypeId
     * @param _token
     * @param user_id
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("shootpoint/channel")
    Observable<ResponseJsonObj> getShootPointByChannel(@Field("id") String mSubTypeId, @Field("user_id") String _token, @Field("token") String user_id, @Field("page") int page);

    /**
     * 拍点详情
     *
     * @param mId
     * @param _token
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("shootpoint/detail")
    Observable<ResponseJsonObj> getShootPointDetail(@Field("token") String _token, @Field("id") String mId, @Field("user_id") String userId);

    /**
     * 搜索作品
     * @param userId
     * @param token
     * @param content
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("quanzi/search")
    Observable<ResponseJsonObj> opusSearchByKey(@Field("user_id") String userId, @Field("token") String token, @Field("key") String content, @Field("page") int page);

    /**
     * 获取点赞的列表
     * @param user_id
     * @param _token
     * @param writing_id
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("quanzi/like_list")
    Observable<ResponseJsonObj> getPraiseOpusUsers(@Field("user_id") String user_id, @Field("token") String _token, @Field("writing_id") String writing_id, @Field("page") int page);

    /**
     * 获取他的作品
     * @param user_id
     * @param token
     * @param hisId
     * @param type
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("he/writing")
    Observable<ResponseJsonObj> getOtherUserWriting(@Field("userId") String user_id, @Field("token") String token, @Field("type") String hisId, @Field("page") int page);

    /**
     * 获取它的摄影点
     * @param user_id
     * @param token
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("he/shootpoints")
    Observable<ResponseJsonObj> getOtherUserShootPoint(@Field("userId") String user_id, @Field("token") String token, @Field("page") int page);

    /**
     * Activities of another user. The target user goes out as userId and hisId is sent as type,
     * the same layout as getOtherUserWriting.
     */
    @FormUrlEncoded
    @POST("he/activity")
    Observable<ResponseJsonObj> getOtherUserActivity(@Field("userId") String user_id, @Field("token") String token, @Field("type") String hisId, @Field("page") int page);

    /**
     * 获取我的摄影点记录
     * @param user_id
     * @param token
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("me/shootpoints")
    Observable<ResponseJsonObj> getMyShootPoint(@Field("user_id") String user_id, @Field("token") String token, @Field("page") String page);
}
