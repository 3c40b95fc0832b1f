/*
 * Adds a release callback whose boolean reports success, alongside the inherited onFailure hook.
 */
package com.ralladex.photographer.data.view.circle;

import com.ralladex.photographer.data.view.MvpView;

/**
 * @class describe：圈子发表作品
 */

public interface CircleOpusReleaseView extends MvpView {
    void onRelease(boolean success);
}
