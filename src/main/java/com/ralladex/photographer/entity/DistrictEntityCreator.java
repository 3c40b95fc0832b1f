/*
 * Platform factory for DistrictEntity. It delegates to the protected Parcel constructor, which is
 * reachable because both classes share a package.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class DistrictEntityCreator implements Parcelable.Creator<DistrictEntity> {
    @Override
    public DistrictEntity createFromParcel(Parcel source) {
        return new DistrictEntity(source);
    }

    @Override
    public DistrictEntity[] newArray(int size) {
        return new DistrictEntity[size];
    }
}
