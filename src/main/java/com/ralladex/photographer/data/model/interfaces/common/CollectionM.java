/*
 * Declares one collect operation, taking the item id as an int and its type as a String.
 */
package com.ralladex.photographer.data.model.interfaces.common;

import com.ralladex.photographer.data.entity.ResponseBoolean;

import rx.Observable;

public interface CollectionM {
    Observable<ResponseBoolean> addCollectionByType(String userId, int collectId, String nickname, String type);
}
