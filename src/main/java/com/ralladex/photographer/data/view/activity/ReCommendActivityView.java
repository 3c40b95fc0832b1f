/*
 * Extends MvpView with a callback that delivers recommended activities as a list of
 * ActivityRecommendEntity.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ActivityRecommendEntity;

import java.util.List;

/**
 * @class describe：热门推荐 活动
 */

public interface ReCommendActivityView extends MvpView {
    void recommendActivityList(List<ActivityRecommendEntity> list);
}
