/*
 * Data holder for one activity type on the home page: a numeric type id, its name and the
 * activities of that type as DataBean items, each with an id, title, date text, address,
 * description and path.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity type of the home page with its activities. data starts empty.
 */
public class HomeActivityEntity {

    private int type_id;
    private String name;
    private List<DataBean> data = new ArrayList<>();

    public int getType_id() {
        return type_id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list and there is no setter, so callers fill or clear this type's
     * activities through this reference.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String dateTime;
        private String address;
        private String desc;
        private String activity_path;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getAddress() {
            return address;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Exposes activity_path under a camel-case getter name.
         */
        public String getActivityPath() {
            return activity_path;
        }
    }
}
