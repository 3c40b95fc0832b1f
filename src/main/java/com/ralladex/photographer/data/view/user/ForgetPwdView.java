/*
 * View callback receiving the raw HttpResult of a forgotten-password request through
 * forgetPwdResult.
 */
package com.ralladex.photographer.data.view.user;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.view.MvpView;

/**
 * 忘记密码
 */

public interface ForgetPwdView extends MvpView{
    void forgetPwdResult(HttpResult baseResponse);
}
