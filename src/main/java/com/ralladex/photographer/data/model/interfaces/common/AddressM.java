/*
 * Declares one operation that emits the full province list as an Observable.
 */
package com.ralladex.photographer.data.model.interfaces.common;

import com.ralladex.photographer.entity.ProvinceEntity;

import java.util.List;

import rx.Observable;

public interface AddressM {
    Observable<List<ProvinceEntity>> getAddress(String v);
}
