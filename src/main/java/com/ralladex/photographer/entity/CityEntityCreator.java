/*
 * Platform factory for CityEntity. It delegates to the protected Parcel constructor and allocates
 * arrays of the requested size.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class CityEntityCreator implements Parcelable.Creator<CityEntity> {
    @Override
    public CityEntity createFromParcel(Parcel source) {
        return new CityEntity(source);
    }

    @Override
    public CityEntity[] newArray(int size) {
        return new CityEntity[size];
    }
}
