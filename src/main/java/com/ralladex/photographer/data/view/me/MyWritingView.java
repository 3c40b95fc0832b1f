/*
 * View callback that passes a MyWritingEntity to the implementing screen through onWriting.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.me.MyWritingEntity;

public interface MyWritingView extends MvpView {
    void onWriting(MyWritingEntity myWritingEntity);
}
