/*
 * Adds a collection callback that reports success as a boolean.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;

/**
 * @class describe：收藏
 */

public interface CollectionView extends MvpView {
    void onCollectionSuccess(boolean success);
}
