/*
 * View callback receiving a UserInforEntity when the user information request succeeds.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.UserInforEntity;

public interface UserInforView extends MvpView{
    void requestUserInforSuccess(UserInforEntity userInforEntity);
}
