/*
 * View callback receiving the LoginInfoEntity produced by a successful login.
 */
package com.ralladex.photographer.data.view.user;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.LoginInfoEntity;

/**
 * 登录界面
 */

public interface LoginView extends MvpView {
    void loginSuccess(LoginInfoEntity registerInfoEntity);
}
