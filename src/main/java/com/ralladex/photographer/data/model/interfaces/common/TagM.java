/*
 * Declares one lookup emitting tags for an int type and a String count.
 */
package com.ralladex.photographer.data.model.interfaces.common;

import com.ralladex.photographer.entity.TagEntity;

import java.util.List;

import rx.Observable;

public interface TagM {
    Observable<List<TagEntity>> getTagsByType(int type, String limittedCount);
}
