/*
 * Carries a province id, name and its city list through an Android Parcel. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them, and getPickerViewText supplies
 * the province name as the label for this entry.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProvinceEntity implements Parcelable {

    public String provinceId;
    public String provinceName;
    public List<CityEntity> citys = new ArrayList<>();

    public ProvinceEntity() {
    }

    @Override
    public String toString() {
        return "ProvinceEntity{" +
                "provinceId='" + provinceId + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", citys=" + citys +
                '}';
    }

    /**
     * Reads id, then name, then the city list, matching the write order. citys is replaced with a
     * new list so the read starts empty, and CityEntity's class loader is used to rebuild each
     * city.
     */
    protected ProvinceEntity(Parcel in) {
        provinceId = in.readString();
        provinceName = in.readString();
        citys = new ArrayList<>();
        in.readList(citys,CityEntity.class.getClassLoader());
    }

    public static final Creator<ProvinceEntity> CREATOR = new Creator<ProvinceEntity>() {
        @Override
        public ProvinceEntity createFromParcel(Parcel source) {
            return new ProvinceEntity(source);
        }

        @Override
        public ProvinceEntity[] newArray(int size) {
            return new ProvinceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeList(citys);
    }

    public String getPickerViewText() {
        return provinceName;
    }

}
