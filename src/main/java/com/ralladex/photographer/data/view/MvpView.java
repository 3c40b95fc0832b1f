/*
 * Base view contract: a request-start hook plus a failure hook that receives the Throwable.
 */
package com.ralladex.photographer.data.view;

public interface MvpView {
    void onRequestStart();
    void onFailure(Throwable e);
}
