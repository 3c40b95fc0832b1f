/*
 * View callback signalling a successful publish; it carries no result data.
 */
package com.ralladex.photographer.data.view.shootpoint;

import com.ralladex.photographer.data.view.MvpView;

public interface PublishShootPointView extends MvpView {
    void publishSuccess();
}
