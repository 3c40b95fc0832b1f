/*
 * Holds a total and a list of order entries with ids, title, image, refund and detail strings,
 * plus int enroll, activity and pay status values.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

public class OrderEntity {

    public int total;
    public List<OrderListBean> data = new ArrayList<>();

    public static class OrderListBean {
        public String activities_id;
        /**
         * A boxed Double, so it stays null until assigned, unlike the int fields.
         */
        public Double active_money;
        public String id;
        public String title;
        public String img;
        public String refund;
        public String activity_details;
        public int enroll_num;
        public int activity_status;
        public int pay_status;
        public String order_number;
    }

}
