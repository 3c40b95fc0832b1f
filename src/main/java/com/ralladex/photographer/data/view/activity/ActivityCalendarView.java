/*
 * Adds to MvpView's start and failure hooks one callback that delivers a list of ActivityEntity.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ActivityEntity;

import java.util.List;

/**
 * @class describe：获取分类   日历
 */

public interface ActivityCalendarView extends MvpView {
    void activityCalendarList(List<ActivityEntity> list);
}
