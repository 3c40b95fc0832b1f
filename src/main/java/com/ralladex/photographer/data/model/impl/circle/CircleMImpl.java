/*
 * Builds the circle feature's data calls. Each method takes an observable from EasyRequest's
 * service and hands it to one of EasyRequest's transition helpers, together with a target class or
 * a TypeToken, then returns the result for the caller to subscribe to. Only relaseWriting does
 * work of its own. It checks its inputs in a fixed order and, on the first missing one, returns an
 * error observable instead of making a request. Otherwise it builds a multipart body from the text
 * fields and the image paths.
 */
package com.ralladex.photographer.data.model.impl.circle;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.data.http.AuthenticationOutDateException;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.http.MultipartUtil;
import com.ralladex.photographer.data.model.interfaces.circle.CircleM;
import com.ralladex.photographer.entity.AttentionUserEntity;
import com.ralladex.photographer.entity.CircleDetailEntity;
import com.ralladex.photographer.entity.ImgsEntity;
import com.ralladex.photographer.entity.OpusEntity;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public class CircleMImpl implements CircleM {

    @Override
    public Observable<OpusEntity> getCircleOpusByType(String user_id, String token, int type, String channel_id) {
        // type and channel_id are passed through unchecked, and the class literal tells transition
        // which entity to produce.
        return EasyRequest.getInstance().transition(OpusEntity.class,
                EasyRequest.getInstance().getService().getCircleOpusByType(user_id, token, type, channel_id));
    }

    @Override
    public Observable<CircleDetailEntity> getCircleOpusDetail(String user_id, String token, String opus_id) {
        return EasyRequest.getInstance().transition(CircleDetailEntity.class,
                EasyRequest.getInstance().getService().getCircleOpusDetail(user_id, token, opus_id));
    }

    @Override
    public Observable<List<ImgsEntity>> getRelatedOpus(String user_id, String token, int opus_id) {
        // The anonymous TypeToken subclass keeps the full List<ImgsEntity> type at runtime, which
        // a class literal cannot do because of erasure, so the list helper receives the element
        // type.
        return EasyRequest.getInstance().transitionListData(new TypeToken<List<ImgsEntity>>() {
                }, EasyRequest.getInstance().getService().getRelatedOpus(user_id, token, opus_id));
    }

    @Override
    public Observable<OpusEntity> getOpusByAttentionUser(String user_id, String token, int page) {
        // page is forwarded as given, with no check against zero or negative values.
        return EasyRequest.getInstance().transition(OpusEntity.class,
                EasyRequest.getInstance().getService().getOpusByAttentionUser(user_id, token, page));
    }

    @Override
    public Observable<OpusEntity> opusSearchByKey(String user_id, String token, String key, int page) {
        return EasyRequest.getInstance().transition(OpusEntity.class,
                EasyRequest.getInstance().getService().opusSearchByKey(user_id, token, key, page));
    }

    @Override
    public Observable<AttentionUserEntity> getPraiseOpusUsers(String user_id, String token, String opus_id, int page) {
        // opus_id and page reach the service unchecked; only relaseWriting validates anything
        // here.
        return EasyRequest.getInstance().transition(AttentionUserEntity.class,
                EasyRequest.getInstance().getService().getPraiseOpusUsers(user_id, token, opus_id, page));
    }

    @Override
    public Observable<ResponseBoolean> relaseWriting(String user_id, String token, String description, List<String> paths) {
        // Each branch assigns exactly one observable. Validation errors are returned, not thrown,
        // so the caller sees them only on subscribe, through the same onError path as request
        // failures.
        Observable observable;
        // A missing user_id or token yields AuthenticationOutDateException, which lets callers
        // tell a login problem apart from the plain Throwable used for a missing description or
        // image list.
        if(TextUtils.isEmpty(user_id)) {
            observable = Observable.error(new AuthenticationOutDateException("请先登录"));
        } else if(TextUtils.isEmpty(token)) {
            observable = Observable.error(new AuthenticationOutDateException("请先登录"));
        } else if(TextUtils.isEmpty(description)) {
            observable = Observable.error(new Throwable("请输入作品描述"));
        } else if(paths == null || paths.size() <= 0) {
            observable = Observable.error(new Throwable("请选择作品图片"));
        } else {
            // Text fields sent alongside the images, each put once under its own literal key.
            Map<String, String> params = new IdentityHashMap<>();
            params.put("user_id", user_id);
            params.put("token", token);
            params.put("description", description);
            // MultipartUtil receives the paths, these fields and the part name "image[]", and
            // returns the map of parts that the upload call takes.
            Map<String, RequestBody> ps = MultipartUtil.getFilesRequestBody(paths, params, "image[]");
            // Unlike the fetches above, transitionThread is given no target class.
            observable = EasyRequest.getInstance().transitionThread(
                    EasyRequest.getInstance().getService().relaseWriting(ps));
        }
        return observable;
    }
}
