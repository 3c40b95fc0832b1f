/*
 * Parcelable pair of an identity-card string and a user name, built either empty or from both
 * values.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InsuranceUser implements Parcelable {


    String identityCard;
    String userName;

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    /**
     * Takes identityCard first and userName second, which is the reverse of the parcel order; each
     * value is stored directly and again through its setter.
     */
    public InsuranceUser(String identityCard, String userName) {
        this.identityCard = identityCard;
        this.userName = userName;
        setUserName(userName);
        setIdentityCard(identityCard);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getUserName() {
        return userName;
    }

    public InsuranceUser() {
    }

    /**
     * Reads userName before identityCard, mirroring writeToParcel. Changing the order on only one
     * side would swap the two values after a round trip.
     */
    protected InsuranceUser(Parcel in) {
        this.userName = in.readString();
        this.identityCard = in.readString();
    }

    public static final Creator<InsuranceUser> CREATOR = new InsuranceUserCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeString(this.identityCard);
    }
}
