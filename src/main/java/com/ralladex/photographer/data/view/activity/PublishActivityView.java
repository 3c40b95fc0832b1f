/*
 * Adds a no-argument success callback; failure still arrives through onFailure.
 */
package com.ralladex.photographer.data.view.activity;

import com.ralladex.photographer.data.view.MvpView;

/**
 * @class describe：发布活动
 */

public interface PublishActivityView extends MvpView {
    void publishSuccess();
}
