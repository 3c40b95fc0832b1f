/*
 * Holds a total and a list of activity entries with an id, title, time, details, address and path;
 * the list starts empty.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

public class OtherUserActivityEntity {

    public int total;
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String id;
        public String title;
        public String datetime;
        public String activity_details;
        public String activity_address;
        public String activity_path;
    }

}
