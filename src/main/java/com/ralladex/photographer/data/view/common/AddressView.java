/*
 * Adds to MvpView a callback that delivers loaded addresses as a list of ProvinceEntity.
 */
package com.ralladex.photographer.data.view.common;

import com.ralladex.photographer.data.view.MvpView;
import com.ralladex.photographer.entity.ProvinceEntity;

import java.util.List;

/**
 * @class describe：获取地址成功
 */

public interface AddressView extends MvpView {
    void addressLoadSuccess(List<ProvinceEntity> list);
}
