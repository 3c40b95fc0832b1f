/*
 * Fetches the app's version info with one parameterless service call, typed as VersionEntity by
 * EasyRequest.transition.
 */
package com.ralladex.photographer.data.model.impl.common;

import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.interfaces.common.VersionM;
import com.ralladex.photographer.entity.VersionEntity;

import rx.Observable;

public class VersionMImpl implements VersionM {

    @Override
    public Observable<VersionEntity> getAppVersionInfor() {
        return EasyRequest.getInstance().transition(VersionEntity.class, EasyRequest.getInstance().getService().getAppVersionInfor());
    }
}
