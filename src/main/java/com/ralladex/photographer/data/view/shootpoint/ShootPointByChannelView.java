/*
 * View callback that delivers a ShootPointsEntity, the same result type the by-type and search
 * views receive.
 */
package com.ralladex.photographer.data.view.shootpoint;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ShootPointsEntity;

/**
 * 取景地 通过 频道获取
 */

public interface ShootPointByChannelView extends MvpView {
    void onShootPointByChannel(ShootPointsEntity shootPointsEntity);
}
