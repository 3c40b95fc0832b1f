/*
 * View callback that hands the raw HttpResult of editing user information to the screen.
 */
package com.ralladex.photographer.data.view.me;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.view.MvpView;

public interface EditUserInforView extends MvpView{
    void requestEditUserInforSuccess(HttpResult result);
}
