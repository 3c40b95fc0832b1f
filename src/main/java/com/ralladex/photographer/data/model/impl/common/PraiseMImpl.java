/*
 * Forwards a praise request and returns its ResponseBoolean through EasyRequest.transitionDefault.
 */
package com.ralladex.photographer.data.model.impl.common;

import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.interfaces.common.PraiseM;

import rx.Observable;

public class PraiseMImpl implements PraiseM {

    @Override
    public Observable<ResponseBoolean> praise(String token, String user_id, String praise_id, int type) {
        // The service takes type before praise_id, the reverse of this method's parameter order.
        return EasyRequest.getInstance().transitionDefault(
                EasyRequest.getInstance().getService().praise(token, user_id, type, praise_id));
    }
}
