/*
 * Extends MvpView with one callback that delivers a single ActivityProductEntity rather than a
 * list.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ActivityProductEntity;

/**
 * @class describe：获取可添加的作品
 */

public interface ActivityProductView extends MvpView {
    void activityProductList(ActivityProductEntity activityProductEntity);
}
