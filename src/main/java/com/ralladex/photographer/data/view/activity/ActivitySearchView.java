/*
 * Adds to MvpView a callback that carries the search outcome as one SearchActivityEntity.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.SearchActivityEntity;

/**
 * @class describe：搜索活动
 */

public interface ActivitySearchView extends MvpView {
    void searchActivityInfor(SearchActivityEntity searchActivityEntity);
}
