/*
 * View callback receiving one ShootPointDetailEntity when the detail request succeeds.
 */
package com.ralladex.photographer.data.view.shootpoint;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ShootPointDetailEntity;

public interface ShootPointDetailView extends MvpView {
    void requestShootPointDetailSuccess(ShootPointDetailEntity shootPointDetailEntity);
}
