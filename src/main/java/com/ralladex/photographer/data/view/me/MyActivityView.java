/*
 * View callback that hands a loaded MyActivityEntity to the implementing screen through
 * onMyActivity.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.me.MyActivityEntity;

public interface MyActivityView extends MvpView {
    void onMyActivity(MyActivityEntity myActivityEntity);
}
