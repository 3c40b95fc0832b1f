/*
 * Extends MvpView with a success callback for the code request that passes the raw HttpResult.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.view.MvpView;

/**
 * @class describe：请求验证码成功 回调
 */

public interface VerificationCodeView extends MvpView {
    void requestCodeSuccess(HttpResult httpResult);
}
