/*
 * Sends a follow request of a given type for a target user and returns the server's
 * ResponseBoolean through EasyRequest.transitionDefault.
 */
package com.ralladex.photographer.data.model.impl.common;

import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.interfaces.common.AttentionM;

import rx.Observable;

public class AttentionMImpl implements AttentionM {

    @Override
    public Observable<ResponseBoolean> addAttentionByType(String target_user_id, int type, String user_id, String token) {
        // The arguments are reordered for the service: token goes first, then target_user_id, type
        // and user_id.
        return EasyRequest.getInstance().transitionDefault(
                EasyRequest.getInstance().getService().addAttentionByType(token, target_user_id, type, user_id));
    }
}
