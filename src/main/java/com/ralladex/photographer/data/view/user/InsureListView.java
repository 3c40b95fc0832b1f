/*
 * View callback receiving InsureUserEntity items as a List through insureUserList.
 */
package com.ralladex.photographer.data.view.user;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.InsureUserEntity;

import java.util.List;

public interface InsureListView extends MvpView{
    void insureUserList(List<InsureUserEntity> list);
}
