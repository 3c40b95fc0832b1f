/*
 * Forwards a collect request as one service call and passes its ResponseBoolean through
 * EasyRequest.transitionDefault.
 */
package com.ralladex.photographer.data.model.impl.common;

import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.interfaces.common.CollectionM;

import rx.Observable;

public class CollectionMImpl implements CollectionM {

    @Override
    public Observable<ResponseBoolean> addCollectionByType(String user_id, int type, String collect_id, String token) {
        // token is moved to the front, while user_id, type and collect_id keep their order.
        return EasyRequest.getInstance().transitionDefault(
                EasyRequest.getInstance().getService().addCollectionByType(token, user_id, type, collect_id));
    }
}
