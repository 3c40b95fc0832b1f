/*
 * View callback that receives the home data as a List of ShootPointHomeData rather than a single
 * entity.
 */
package com.ralladex.photographer.data.view.shootpoint;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ShootPointHomeData;

import java.util.List;

/**
 * 取景 首页的 view
 */

public interface ShootPointHomeView extends MvpView {
    void requestShootPointSuccess(List<ShootPointHomeData> shootPointHomeData);
}
