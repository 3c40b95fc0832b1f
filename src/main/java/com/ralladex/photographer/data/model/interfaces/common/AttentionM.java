/*
 * Declares one follow operation whose result arrives as a ResponseBoolean emitted by an
 * Observable.
 */
package com.ralladex.photographer.data.model.interfaces.common;

import com.ralladex.photographer.data.entity.ResponseBoolean;

import rx.Observable;

public interface AttentionM {
    Observable<ResponseBoolean> addAttentionByType(String userId, int type, String nickname, String favorId);
}
