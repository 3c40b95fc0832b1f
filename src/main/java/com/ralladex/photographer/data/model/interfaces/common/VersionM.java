/*
 * Declares one argument-free lookup that emits the app version entity.
 */
package com.ralladex.photographer.data.model.interfaces.common;

import com.ralladex.photographer.entity.VersionEntity;

import rx.Observable;

public interface VersionM {
    Observable<VersionEntity> getAppVersionInfor();
}
