/*
 * View callback receiving the raw HttpResult of a password change request.
 */
package com.ralladex.photographer.data.view.user;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.view.MvpView;

/**
 * 修改密码动作
 */

public interface ChuangePwdView extends MvpView {
    void chunagePwdSuccess(HttpResult baseEntity);
}
