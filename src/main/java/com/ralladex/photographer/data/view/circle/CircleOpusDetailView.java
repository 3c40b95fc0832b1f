/*
 * Extends MvpView with a callback that delivers a single CircleDetailEntity.
 */
package com.ralladex.photographer.data.view.circle;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.CircleDetailEntity;

/**
 * @class describe：圈子信息详情
 */

public interface CircleOpusDetailView extends MvpView {
    void onOpusDetail(CircleDetailEntity circleDetailEntity);
}
