/*
 * Extends MvpView with a callback that delivers banner items as a list of BannerEntity.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.BannerEntity;

import java.util.List;

/**
 * @class describe：轮播图
 */

public interface BannerView extends MvpView {
    void onBanner(List<BannerEntity> list);
}
