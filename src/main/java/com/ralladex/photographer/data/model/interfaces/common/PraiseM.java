/*
 * Declares one praise operation emitting a ResponseBoolean, with the target kind as an int.
 */
package com.ralladex.photographer.data.model.interfaces.common;

import com.ralladex.photographer.data.entity.ResponseBoolean;

import rx.Observable;

public interface PraiseM {
    Observable<ResponseBoolean> praise(String userId, String favorId, String nickname, int type);
}
