/*
 * Parcelable city record that holds an id, a name and its districts, and supplies its name as the
 * text shown in a picker.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CityEntity implements Parcelable {

    public String cityId;
    public String cityName;
    public List<DistrictEntity> countys = new ArrayList<>();

    public CityEntity() {
    }

    /**
     * Reads in the order that writeToParcel writes: id, name, then the districts through
     * DistrictEntity.CREATOR. A district list written as null comes back null and replaces the
     * empty default.
     */
    protected CityEntity(Parcel in) {
        this.cityId = in.readString();
        this.cityName = in.readString();
        countys = in.createTypedArrayList(DistrictEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        dest.writeTypedList(this.countys);
    }





    /**
     * Embeds each district's own toString, so the output grows with the list.
     */
    @Override
    public String toString() {
        return "CityEntity{" +
                "cityId='" + cityId + '\'' +
                ", cityName='" + cityName + '\'' +
                ", countys=" + countys +
                '}';
    }

    public static final Creator<CityEntity> CREATOR = new CityEntityCreator();

    public String getPickerViewText() {
        return cityName;
    }
}
