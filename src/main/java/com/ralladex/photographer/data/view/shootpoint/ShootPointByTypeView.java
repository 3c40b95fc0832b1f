/*
 * View callback delivering a ShootPointsEntity result to the implementing screen, like the
 * by-channel view.
 */
package com.ralladex.photographer.data.view.shootpoint;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ShootPointsEntity;

public interface ShootPointByTypeView extends MvpView {
    void onShootPointByType(ShootPointsEntity shootPointHomeData);
}
