/*
 * Groups a string key with a presenter and its MVP view in one object; all three fields are public
 * and can be reassigned.
 */
package com.ralladex.photographer.data.entity;

import com.ralladex.photographer.data.presenter.interfaces.Presenter;
import com.ralladex.photographer.data.view.MvpView;

public class PresenterEntity {
    public String key;
    public Presenter presenter;
    public MvpView mvpView;

    public PresenterEntity(String key, Presenter presenter, MvpView mvpView) {
        this.key = key;
        this.presenter = presenter;
        this.mvpView = mvpView;
    }
}
