/*
 * Holds a tag with an id, a name, two image fields and a selection flag, and passes it through
 * Parcel. isChoose starts false, and the two-argument constructor leaves both image fields null.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TagEntity implements Parcelable {

    public String id;
    public String name;
    public String img_path;
    public String imageAddress;

    public boolean isChoose = false;

    public TagEntity() {

    }

    public TagEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected TagEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.img_path = in.readString();
        this.imageAddress = in.readString();
        // The flag travels as one byte written last: 1 for true and 0 for false. Any non-zero byte
        // reads back as true.
        this.isChoose = in.readByte() != 0;
    }

    public static final Creator<TagEntity> CREATOR = new Creator<TagEntity>() {
        @Override
        public TagEntity createFromParcel(Parcel source) {
            return new TagEntity(source);
        }

        @Override
        public TagEntity[] newArray(int size) {
            return new TagEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.img_path);
        dest.writeString(this.imageAddress);
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
    }
}
