/*
 * Adds to MvpView a callback that delivers the class list as HomeClassActivity items.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.HomeClassActivity;

import java.util.List;

/**
 * @class describe：获取分类列表 -分类的操作
 */

public interface HomeClassActivityView extends MvpView {
    void activityHomeClassList(List<HomeClassActivity> list);
}
