/*
 * Parcelable district record with an id and a name; CityEntity parcels lists of these, and it
 * supplies its name as picker text.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DistrictEntity implements Parcelable {

    public String countyId;
    public String countyName;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * countyId is written before countyName, and the Parcel constructor reads them back in that
     * same order, so the two methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.countyId);
        dest.writeString(this.countyName);
    }

    public DistrictEntity() {
    }

    protected DistrictEntity(Parcel in) {
        this.countyId = in.readString();
        this.countyName = in.readString();
    }

    public static final Creator<DistrictEntity> CREATOR = new DistrictEntityCreator();
    /**
     * The picker label is just the name; a null countyName gives a null label.
     */
    public String getPickerViewText() {
        return countyName;
    }

    @Override
    public String toString() {
        return "DistrictEntity{" +
                "countyId='" + countyId + '\'' +
                ", countyName='" + countyName + '\'' +
                '}';
    }
}
