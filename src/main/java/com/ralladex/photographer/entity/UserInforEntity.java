/*
 * Holds a user profile that can be passed between Android components through a Parcel: attention
 * and fan counts, icon, nickname, sex code, birthday text, signature, auth name and address.
 * Values are set only by the nine-argument constructor or by CREATOR reading a Parcel, and there
 * are no setters, so an instance does not change after it is built.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user's profile. sex 0 is male, anything else female. brithday is a date text such
 * as 1990-05-03. Parcels the fields in declaration order; the Parcel constructor reads them in the
 * same order.
 */
public class UserInforEntity implements Parcelable {

    private int attention;
    private String icon;
    private String nicke_name;
    private int sex;
    private String brithday;
    private String signature;
    private String auth_name;
    private String address;
    private int fans;

    /**
     * Copies each argument into its field with no checks; null strings stay null.
     */
    public UserInforEntity(int attention, String icon, String nickeName, int sex, String brithday,
                           String signature, String authName, String address, int fans) {
        this.attention = attention;
        this.icon = icon;
        this.nicke_name = nickeName;
        this.sex = sex;
        this.brithday = brithday;
        this.signature = signature;
        this.auth_name = authName;
        this.address = address;
        this.fans = fans;
    }

    public int getAttention() {
        return attention;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickeName() {
        return nicke_name;
    }

    public int getSex() {
        return sex;
    }

    public String getBrithday() {
        return brithday;
    }

    public String getSignature() {
        return signature;
    }

    public String getAuthName() {
        return auth_name;
    }

    public String getAddress() {
        return address;
    }

    public int getFans() {
        return fans;
    }

    /**
     * Must read exactly the types and order that writeToParcel wrote. Reading one field out of
     * place shifts every later value, so a string read lands where an int was written.
     */
    protected UserInforEntity(Parcel in) {
        this.attention = in.readInt();
        this.icon = in.readString();
        this.nicke_name = in.readString();
        this.sex = in.readInt();
        this.brithday = in.readString();
        this.signature = in.readString();
        this.auth_name = in.readString();
        this.address = in.readString();
        this.fans = in.readInt();
    }

    /**
     * Lets Android rebuild a UserInforEntity, or an array of them, from a Parcel. The platform
     * finds it only as a public static field named CREATOR.
     */
    public static final Creator<UserInforEntity> CREATOR = new Creator<UserInforEntity>() {
        @Override
        public UserInforEntity createFromParcel(Parcel source) {
            return new UserInforEntity(source);
        }

        @Override
        public UserInforEntity[] newArray(int size) {
            return new UserInforEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.attention);
        dest.writeString(this.icon);
        dest.writeString(this.nicke_name);
        dest.writeInt(this.sex);
        dest.writeString(this.brithday);
        dest.writeString(this.signature);
        dest.writeString(this.auth_name);
        dest.writeString(this.address);
        dest.writeInt(this.fans);
    }
}
