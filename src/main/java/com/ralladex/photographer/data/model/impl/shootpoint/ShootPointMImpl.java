/*
 * Builds the shoot-point network calls: each method gets the service from the shared EasyRequest
 * singleton, makes one request and hands the raw response to an EasyRequest conversion helper that
 * yields a typed Observable. Publishing is the only method here that checks its input first; on
 * the first missing field it returns an error Observable, otherwise it builds a multipart form
 * carrying the saved token, the text fields and the image files. The class keeps no state of its
 * own, but publishing depends on a token saved earlier under the "token" preference key.
 */
package com.ralladex.photographer.data.model.impl.shootpoint;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PublishShootPintEntity;
import com.ralladex.photographer.data.entity.ResponseArray;
import com.ralladex.photographer.data.entity.ResponseJsonObj;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.http.MultipartUtil;
import com.ralladex.photographer.data.model.interfaces.shootpoint.ShootpointM;
import com.ralladex.photographer.entity.ShootPointChannelEntity;
import com.ralladex.photographer.entity.ShootPointDetailEntity;
import com.ralladex.photographer.entity.ShootPointHomeData;
import com.ralladex.photographer.entity.ShootPointReCommendEntity;
import com.ralladex.photographer.entity.ShootPointsEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.util.PreferenceUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;

import rx.Observable;

public class ShootPointMImpl implements ShootpointM {
    @Override
    public Observable<HttpResult> publishShootPoint(PublishShootPintEntity publishShootPintEntity) {
        // Validation failures are returned as Observable.error rather than thrown, so the caller
        // receives them in onError just like a network failure; the checks run in order and only
        // the first failing one is reported, e.g. an entity with no title and no images yields
        // only the title message.
        Observable<HttpResult> observable;
        if (TextUtils.isEmpty(publishShootPintEntity.userId)) {
            observable = Observable.error(new Throwable("缺少请求参数"));
        } else if (TextUtils.isEmpty(publishShootPintEntity.title)) {
            observable = Observable.error(new Throwable("请为摄点取个标题"));
        } else if (TextUtils.isEmpty(publishShootPintEntity.details)) {
            observable = Observable.error(new Throwable("请填写摄点详情"));
        } else if (publishShootPintEntity.imagesPath == null || publishShootPintEntity.imagesPath.size() <= 0) {
            observable = Observable.error(new Throwable("请为摄点添加一些图片"));
        } else if (TextUtils.isEmpty(publishShootPintEntity.channelsId)) {
            observable = Observable.error(new Throwable("请为摄点选择一个频道"));
        } else if (publishShootPintEntity.tags == null || publishShootPintEntity.tags.size() <= 0) {
            observable = Observable.error(new Throwable("请为摄点添加一些标签"));
        } else if (TextUtils.isEmpty(publishShootPintEntity.provinceId)) {
            observable = Observable.error(new Throwable("请选择一个摄点地址"));
        } else if (TextUtils.isEmpty(publishShootPintEntity.cityId)) {
            observable = Observable.error(new Throwable("请选择一个摄点地址"));
        } else if (TextUtils.isEmpty(publishShootPintEntity.countyId)) {
            observable = Observable.error(new Throwable("请选择一个摄点地址"));
        } else if (TextUtils.isEmpty(publishShootPintEntity.detailAddress)) {
            observable = Observable.error(new Throwable("请填写摄点详细地址"));
        } else {
            // IdentityHashMap compares keys by reference; each put below uses a different string
            // literal, so every field stays its own entry.
            Map<String, String> params = new IdentityHashMap<>();
            // The token is read from preferences, where UserMImpl.login writes it after a
            // successful login, rather than being passed in by the caller.
            params.put("token", PreferenceUtils.getString(App.getInstance(), "token"));
            params.put("user_id", publishShootPintEntity.userId);
            params.put("title", publishShootPintEntity.title);
            params.put("details", publishShootPintEntity.details);
            params.put("channels", publishShootPintEntity.channelsId);
            params.put("detailAddress", publishShootPintEntity.detailAddress);
            // The tag list is sent as JSON array text, e.g. tags sea and sunset become the single
            // string ["sea","sunset"].
            params.put("tags", new JSONArray(publishShootPintEntity.tags).toString());
            params.put("provinceId", publishShootPintEntity.provinceId);
            params.put("cityId", publishShootPintEntity.cityId);
            params.put("countyId", publishShootPintEntity.countyId);
            // The text fields and the image files are merged into one map of multipart parts, with
            // every image under the field name "image[]".
            Map<String, RequestBody> map = MultipartUtil.getFilesRequestBody(publishShootPintEntity.imagesPath, params, "image[]");
            Observable<HttpResult> publishShootPointObservable = EasyRequest.getInstance().getService().publishShootPoint(map);
            observable = EasyRequest.getInstance().transitionDefault(publishShootPointObservable);

        }
        return observable;
    }

    @Override
    public Observable<List<ShootPointHomeData>> getHomeShootPoint(String userId) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so the
        // helper can turn the ResponseArray into a typed list; the other list calls in this file
        // follow the same pattern.
        Observable<ResponseArray> observable = EasyRequest.getInstance().getService().getShootPointList(userId);
        return EasyRequest.getInstance().transitionListData(new
                TypeToken<List<ShootPointHomeData>>() {
                }, observable);
    }

    @Override
    public Observable<List<ShootPointChannelEntity>> getHomeShootPointChannel(String userId) {
        Observable<ResponseArray> observable =
        EasyRequest.getInstance().getService().getShootPointHomeChannel(userId);
        return EasyRequest.getInstance().transitionListData(new
                TypeToken<List<ShootPointChannelEntity>>() {
                }, observable);
    }

    @Override
    public Observable<ShootPointDetailEntity> getShootPointDetail(String userId, String shootPointId, String token) {
        // The service takes shootPointId before userId, the reverse of this method's parameter
        // order.
        Observable<ResponseJsonObj> observable = EasyRequest.getInstance()
                .getService().getShootPointDetail(shootPointId, userId, token);
        return EasyRequest.getInstance().transition(ShootPointDetailEntity.class, observable);
    }

    @Override
    public Observable<List<ShootPointReCommendEntity>> getReCommendShootPoint(String token, String userId) {
        Observable<ResponseArray> observable = EasyRequest.getInstance()
                .getService().getShootPointReCommend(token, userId);
        return EasyRequest.getInstance().transitionListData(new
                TypeToken<List<ShootPointReCommendEntity>>() {
                }, observable);
    }

    @Override
    public Observable<ShootPointsEntity> getShootPointByChannel(String token, String userId, String channelId, int page) {
        // The channel, search and type queries all convert to ShootPointsEntity, so callers can
        // show any of them with the same paged model; the page number is passed through unchanged.
        Observable<ResponseJsonObj> observable = EasyRequest.getInstance()
                .getService().getShootPointByChannel(token, userId, channelId, page);
        return EasyRequest.getInstance().transition(ShootPointsEntity.class, observable);
    }

    @Override
    public Observable<ShootPointsEntity> getShootPointBySearch(String token, String userId, String searchContent, int page) {
        // searchContent goes before userId in the service call, unlike this method's own parameter
        // order.
        Observable<ResponseJsonObj> observable = EasyRequest.getInstance()
                .getService().getShootPointBySearch(token, searchContent, userId, page);
        return EasyRequest.getInstance().transition(ShootPointsEntity.class, observable);
    }

    @Override
    public Observable<ShootPointsEntity> getShootPointByType(String token, String userId, String type, int page) {
        Observable<ResponseJsonObj> observable = EasyRequest.getInstance()
                .getService().getShootPointByType(token, userId, type, page);
        return EasyRequest.getInstance().transition(ShootPointsEntity.class, observable);
    }



}
