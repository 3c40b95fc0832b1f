package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An insured person: id, name and identity card number. checked marks the person as chosen in the
 * insurance list. Parcels id, name, id_card, then checked; the Parcel constructor reads them in
 * the same order.
 */
public class InsureUserEntity implements Parcelable {

    private int id;
    private String name;
    private String id_card;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getId_card() {
        return id_card;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public InsureUserEntity() {
    }

    protected InsureUserEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.id_card = in.readString();
        this.checked = in.readByte() != 0;
    }

    public static final Creator<InsureUserEntity> CREATOR = new Creator<InsureUserEntity>() {
        @Override
        public InsureUserEntity createFromParcel(Parcel source) {
            return new InsureUserEntity(source);
        }

        @Override
        public InsureUserEntity[] newArray(int size) {
            return new InsureUserEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.id_card);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }
}
