/*
 * View callback receiving a List of ShootPointReCommendEntity items through
 * requestPointRecommendSuccess when the request succeeds.
 */
package com.ralladex.photographer.data.view.shootpoint;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ShootPointReCommendEntity;

import java.util.List;

public interface ShootPointRecommendView extends MvpView {
    void requestPointRecommendSuccess(List<ShootPointReCommendEntity> shootPointReCommendEntity);
}
