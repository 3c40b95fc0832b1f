/*
 * Platform factory for the nested OpusEntity.WritingListEntity. It delegates to that class's
 * protected Parcel constructor, which is reachable here because the creator shares its package.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class OpusEntityWritingListEntityCreator implements Parcelable.Creator<OpusEntity.WritingListEntity> {
    @Override
    public OpusEntity.WritingListEntity createFromParcel(Parcel source) {
        return new OpusEntity.WritingListEntity(source);
    }

    @Override
    public OpusEntity.WritingListEntity[] newArray(int size) {
        return new OpusEntity.WritingListEntity[size];
    }
}
