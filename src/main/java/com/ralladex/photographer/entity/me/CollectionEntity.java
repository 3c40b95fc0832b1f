/*
 * Holds a user's collected items: a total count and entries with id, title, time, activity path,
 * address and description.
 */
package com.ralladex.photographer.entity.me;

import java.util.ArrayList;
import java.util.List;

public class CollectionEntity {

    public int total;
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String id;
        public String title;
        public String dateTime;
        public String activity_path;
        public String address;
        public String desc;

    }
}
