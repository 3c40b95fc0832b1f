/*
 * Declares one lookup that emits tag entities for an int type and city.
 */
package com.ralladex.photographer.data.model.interfaces.common;

import com.ralladex.photographer.entity.TagEntity;

import java.util.List;

import rx.Observable;

public interface ChannelM {
    Observable<List<TagEntity>> getChannelByType(int type, String channelCity);
}
