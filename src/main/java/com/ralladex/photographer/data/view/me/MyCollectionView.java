/*
 * View callback through which the implementing screen receives a MyCollectionEntity via
 * onCollections.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.me.MyCollectionEntity;

public interface MyCollectionView extends MvpView {
    void onCollections(MyCollectionEntity collectionEntity);
}
