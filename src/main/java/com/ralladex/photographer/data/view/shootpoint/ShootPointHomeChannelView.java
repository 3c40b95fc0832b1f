/*
 * View callback receiving a List of ShootPointChannelEntity items, whereas ShootPointHomeView
 * takes ShootPointHomeData items.
 */
package com.ralladex.photographer.data.view.shootpoint;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ShootPointChannelEntity;

import java.util.List;

/**
 * 取景 首页的 view
 */

public interface ShootPointHomeChannelView extends MvpView {
    void requestChannelSuccess(List<ShootPointChannelEntity> datas);
}
