/*
 * Declares one lookup that emits the banner list selected by an int type.
 */
package com.ralladex.photographer.data.model.interfaces.common;

import com.ralladex.photographer.entity.BannerEntity;

import java.util.List;

import rx.Observable;

public interface BannerM {
    Observable<List<BannerEntity>> getBannerByType(int type);
}
