/*
 * Holds a user's activities: a total count and entries with id, title, time, activity path,
 * address and details.
 */
package com.ralladex.photographer.entity.me;

import java.util.ArrayList;
import java.util.List;

public class MyActivityEntity {

    public int total;
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String id;
        public String title;
        public String datetime;
        public String activity_path;
        public String activity_address;
        public String activity_details;
    }
}
