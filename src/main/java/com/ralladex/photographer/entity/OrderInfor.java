package com.ralladex.photographer.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An enrollment order to pay: order id and number, the activity's theme and image, the price of
 * one place and the number of places. price is boxed and may be null. Parcel order: orderId,
 * orderNum, activityTheme, activityImage, price, applynum; the Parcel constructor reads them in
 * the same order.
 */
public class OrderInfor implements Parcelable {

    private String order_id;
    private String order_num;
    private String activity_theme;
    private String activity_image;
    private Double price;
    private int applynum;

    public String getOrderId() {
        return order_id;
    }

    public void setOrderId(String orderId) {
        this.order_id = orderId;
    }

    public String getOrderNum() {
        return order_num;
    }

    public void setOrderNum(String orderNum) {
        this.order_num = orderNum;
    }

    public String getActivityTheme() {
        return activity_theme;
    }

    public void setActivityTheme(String activityTheme) {
        this.activity_theme = activityTheme;
    }

    public String getActivityImage() {
        return activity_image;
    }

    public void setActivityImage(String activityImage) {
        this.activity_image = activityImage;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getApplynum() {
        return applynum;
    }

    public void setApplynum(int applynum) {
        this.applynum = applynum;
    }

    public OrderInfor() {
    }

    protected OrderInfor(Parcel in) {
        this.order_id = in.readString();
        this.order_num = in.readString();
        this.activity_theme = in.readString();
        this.activity_image = in.readString();
        // A null price was written as null and is read back as null.
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.applynum = in.readInt();
    }

    public static final Creator<OrderInfor> CREATOR = new Creator<OrderInfor>() {
        @Override
        public OrderInfor createFromParcel(Parcel source) {
            return new OrderInfor(source);
        }

        @Override
        public OrderInfor[] newArray(int size) {
            return new OrderInfor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_id);
        dest.writeString(this.order_num);
        dest.writeString(this.activity_theme);
        dest.writeString(this.activity_image);
        dest.writeValue(this.price);
        dest.writeInt(this.applynum);
    }
}
