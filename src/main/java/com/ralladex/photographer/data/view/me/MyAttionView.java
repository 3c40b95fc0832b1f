/*
 * View callback that receives an AttentionEntity list result; MyFanshiView receives the same type.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.AttentionEntity;

public interface MyAttionView extends MvpView{
  void requestAttionListSuccess(AttentionEntity attentionEntity);
}
