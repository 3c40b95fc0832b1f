/*
 * Platform factory for InsuranceUser. It delegates to the protected Parcel constructor, which is
 * reachable because both classes share a package.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class InsuranceUserCreator implements Parcelable.Creator<InsuranceUser> {
    @Override
    public InsuranceUser createFromParcel(Parcel source) {
        return new InsuranceUser(source);
    }

    @Override
    public InsuranceUser[] newArray(int size) {
        return new InsuranceUser[size];
    }
}
