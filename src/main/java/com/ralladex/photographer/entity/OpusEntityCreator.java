/*
 * Platform factory for OpusEntity. It delegates to the protected Parcel constructor and allocates
 * arrays of the requested size.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class OpusEntityCreator implements Parcelable.Creator<OpusEntity> {
    @Override
    public OpusEntity createFromParcel(Parcel source) {
        return new OpusEntity(source);
    }

    @Override
    public OpusEntity[] newArray(int size) {
        return new OpusEntity[size];
    }
}
