/*
 * Adds a callback whose boolean reports whether the follow or unfollow succeeded.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;

/**
 * @class describe：关注 取关 成功
 */

public interface AttentionView extends MvpView
{

    void attentionSuccess(boolean success);

}
