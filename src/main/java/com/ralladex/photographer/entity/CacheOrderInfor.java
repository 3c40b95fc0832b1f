/*
 * Mutable order record that can travel between Android components inside a Parcel. The constructor
 * fills every field, and getters and setters expose them. writeToParcel and the Parcel constructor
 * must stay in step: they write and read the same fourteen values in the same order.
 * CacheOrderInforCreator is what the platform calls to rebuild an instance.
 */
package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CacheOrderInfor  implements Parcelable {

    /**
     * The fields are package-private, so classes in this package can read or change them without
     * going through the setters.
     */
    String time;
    String address;
    int role;
    String type;
    int number;
    String fee;
    String insuranceCost;
    /**
     * Parcelled with writeTypedList, so each element is written through its own Parcelable
     * methods. A null list, or null elements, are carried as null.
     */
    List<InsureUserEntity> ListIinsuranceUser;
    String insurancePhoneNumber;
    String weiChatNumber;
    String qqNumber;
    String phoneNumber;
    String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    String activityName;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * The parameter order differs from both the field order and the parcel order: activityName and
     * activityId come first and phoneNumber third. Most adjacent parameters are Strings, so
     * swapped arguments still compile. Values are stored as given with no checks. Nulls are
     * allowed, and the list is kept by reference.
     */
    public CacheOrderInfor(String activityName,String activityId,String phoneNumber, String time, String address, int role, String type, int number, String fee, String insuranceCost, List<InsureUserEntity> listIinsuranceUser, String insurancePhoneNumber, String weiChatNumber, String qqNumber) {
        this.phoneNumber = phoneNumber;
        setPhoneNumber(phoneNumber);
        this.time = time;

        setTime(time);
        this.address = address;

        setAddress(address);
        this.role = role;
        setRole(role);
        this.type = type;

        setType(type);
        this.number = number;
        setNumber(number);
        this.fee = fee;

        setFee(fee);
        this.insuranceCost = insuranceCost;

        setInsuranceCost(insuranceCost);
        ListIinsuranceUser = listIinsuranceUser;

        setListIinsuranceUser(listIinsuranceUser);
        this.insurancePhoneNumber = insurancePhoneNumber;

        setInsurancePhoneNumber(insurancePhoneNumber);
        this.weiChatNumber = weiChatNumber;

        setWeiChatNumber(weiChatNumber);
        this.qqNumber = qqNumber;

        setQqNumber(qqNumber);
        this.activityId = activityId;
        setActivityId(activityId);
        this.activityName = activityName;
        setActivityName(activityName);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setInsuranceCost(String insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public void setListIinsuranceUser(List<InsureUserEntity> listIinsuranceUser) {
        ListIinsuranceUser = listIinsuranceUser;
    }

    public void setInsurancePhoneNumber(String insurancePhoneNumber) {
        this.insurancePhoneNumber = insurancePhoneNumber;
    }

    public void setWeiChatNumber(String weiChatNumber) {
        this.weiChatNumber = weiChatNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public int getRole() {
        return role;
    }

    public String getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }

    public String getFee() {
        return fee;
    }

    public String getInsuranceCost() {
        return insuranceCost;
    }

    public List<InsureUserEntity> getListIinsuranceUser() {
        return ListIinsuranceUser;
    }

    public String getInsurancePhoneNumber() {
        return insurancePhoneNumber;
    }

    public String getWeiChatNumber() {
        return weiChatNumber;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    /**
     * Returns 0 because no file descriptors are written, so no content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: time, address, role, type, number, fee, insuranceCost,
     * the user list, insurancePhoneNumber, weiChatNumber, qqNumber, phoneNumber, activityId,
     * activityName. Inserting or moving a value here without the same change in the Parcel
     * constructor shifts every later read onto the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeString(this.address);
        dest.writeInt(this.role);
        dest.writeString(this.type);
        dest.writeInt(this.number);
        dest.writeString(this.fee);
        dest.writeString(this.insuranceCost);
        dest.writeTypedList(this.ListIinsuranceUser);
        dest.writeString(this.insurancePhoneNumber);
        dest.writeString(this.weiChatNumber);
        dest.writeString(this.qqNumber);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.activityId);
        dest.writeString(this.activityName);
    }

    /**
     * Reads in exactly the order that writeToParcel wrote. role and number come back as ints, the
     * user list as a typed list and everything else as strings.
     */
    protected CacheOrderInfor(Parcel in) {
        this.time = in.readString();
        this.address = in.readString();
        this.role = in.readInt();
        this.type = in.readString();
        this.number = in.readInt();
        this.fee = in.readString();
        this.insuranceCost = in.readString();
        // Rebuilds the list through InsureUserEntity.CREATOR; a list written as null comes back
        // null rather than empty.
        this.ListIinsuranceUser = in.createTypedArrayList(InsureUserEntity.CREATOR);
        this.insurancePhoneNumber = in.readString();
        this.weiChatNumber = in.readString();
        this.qqNumber = in.readString();
        this.phoneNumber = in.readString();
        this.activityId = in.readString();
        this.activityName = in.readString();
    }

    /**
     * Parcelable requires this static field; the platform looks it up by name to recreate
     * instances.
     */
    public static final Creator<CacheOrderInfor> CREATOR = new CacheOrderInforCreator();

}
