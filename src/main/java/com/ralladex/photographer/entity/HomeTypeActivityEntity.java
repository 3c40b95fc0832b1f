/*
 * Holds a total and a list of activity entries with a title, time, address, int id, description
 * and path; the list starts empty.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeActivityEntity {

    public int total;
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String title;
        public String dateTime;
        public String address;
        public int id;
        public String desc;
        public String activity_path;
    }

}
