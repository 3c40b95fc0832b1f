/*
 * Adds a praise callback that reports the outcome as a boolean success flag.
 */
package com.ralladex.photographer.data.view.circle;

import com.ralladex.photographer.data.view.MvpView;

/**
 * @class describe：点赞回调
 */

public interface PraiseView extends MvpView {
    void onPraise(boolean success);
}
