/*
 * Extends MvpView with a callback that delivers a list of HomeActivityEntity to the implementer.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.HomeActivityEntity;

import java.util.List;

/**
 * @class describe：活动 首页Fragment
 */

public interface HomeActivityView extends MvpView {
    void homeActivityList(List<HomeActivityEntity> list);
}
