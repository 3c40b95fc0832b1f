/*
 * Fetches the channel tags for a type and rejects bad input locally, before any request is made.
 */
package com.ralladex.photographer.data.model.impl.common;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.interfaces.common.ChannelM;
import com.ralladex.photographer.entity.TagEntity;

import java.util.List;

import rx.Observable;

public class ChannelMImpl implements ChannelM {

    @Override
    public Observable<List<TagEntity>> getChannelByType(int type, String token) {
        Observable<List<TagEntity>> tagObservable;
        // An empty or null token, or a negative type, returns an error observable; type 0 is
        // allowed. The service takes token before type, the reverse of this method's order.
        if(TextUtils.isEmpty(token) || type < 0) {
            tagObservable = Observable.error(new Throwable("请传入请求参数"));
        } else {
            tagObservable = EasyRequest.getInstance().transitionListData(new TypeToken<List<TagEntity>>() {
            }, EasyRequest.getInstance().getService().getChannelByType(token, type));
        }
        return tagObservable;
    }
}
