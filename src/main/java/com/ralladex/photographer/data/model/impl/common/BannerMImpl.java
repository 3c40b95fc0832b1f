/*
 * Fetches the banners for a type as a list by passing the service call through
 * EasyRequest.transitionListData.
 */
package com.ralladex.photographer.data.model.impl.common;

import com.google.gson.reflect.TypeToken;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.interfaces.common.BannerM;
import com.ralladex.photographer.entity.BannerEntity;

import java.util.List;

import rx.Observable;

public class BannerMImpl implements BannerM {
    @Override
    public Observable<List<BannerEntity>> getBannerByType(int type) {
        // The anonymous TypeToken subclass carries List<BannerEntity> past erasure, so the helper
        // gets the element type.
        return EasyRequest.getInstance().transitionListData(new TypeToken<List<BannerEntity>>() {
        }, EasyRequest.getInstance().getService().getBannerByType(type));
    }
}
