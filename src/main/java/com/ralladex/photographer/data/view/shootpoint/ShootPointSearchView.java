/*
 * View callback that delivers search results as a single ShootPointsEntity rather than a list.
 */
package com.ralladex.photographer.data.view.shootpoint;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ShootPointsEntity;

/**
 * 取景 搜索的 view
 */

public interface ShootPointSearchView extends MvpView {
    void onSearchShootPoint(ShootPointsEntity shootPointsEntity);
}
