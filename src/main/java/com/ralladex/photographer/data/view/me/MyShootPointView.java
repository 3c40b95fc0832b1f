/*
 * View callback receiving a ShootPointsEntity, the type shared with the shootpoint package's list
 * views.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ShootPointsEntity;

public interface MyShootPointView extends MvpView {
    void onShootPoint(ShootPointsEntity shootPointsEntity);
}
