/*
 * Platform factory for CacheOrderInfor. createFromParcel delegates to the protected Parcel
 * constructor, which is reachable because both classes share a package.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class CacheOrderInforCreator implements Parcelable.Creator<CacheOrderInfor> {
    @Override
    public CacheOrderInfor createFromParcel(Parcel source) {
        return new CacheOrderInfor(source);
    }

    @Override
    public CacheOrderInfor[] newArray(int size) {
        return new CacheOrderInfor[size];
    }
}
