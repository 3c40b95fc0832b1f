/*
 * Adds to MvpView a success callback that passes along the raw HttpResult.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.view.MvpView;

/**
 * @class describe：提交直接发表
 */

public interface UploadActivityProductView extends MvpView {
    void requestApplyActivityProductSuccess(HttpResult httpResult);
}
