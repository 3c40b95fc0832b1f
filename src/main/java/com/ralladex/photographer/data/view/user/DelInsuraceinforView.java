/*
 * View callback that hands the raw HttpResult of the delete request to the implementing screen.
 */
package com.ralladex.photographer.data.view.user;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.view.MvpView;

public interface DelInsuraceinforView extends MvpView{
    void delInsuraceInforRequest(HttpResult baseModel);
}
