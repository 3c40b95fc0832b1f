/*
 * View callback receiving an AttentionEntity on success, the same type MyAttionView uses.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.AttentionEntity;

public interface MyFanshiView extends MvpView{
    void requestFanshiListSuccess(AttentionEntity attentionEntity);
}
