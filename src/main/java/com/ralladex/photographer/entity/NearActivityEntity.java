/*
 * Data holder for one page of nearby activities: a total and a list of ActivityBean items, each
 * with an id, title, address, description, path and a distance. Unlike the other activity beans,
 * it carries no date text.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the activities near a place, with the total count.
 */
public class NearActivityEntity {

    private int total;
    /**
     * Empty at start, so getActivity returns a list, not null, unless setActivity was given null.
     */
    private List<ActivityBean> activity = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    /**
     * A nearby activity. distance is in metres.
     */
    public static class ActivityBean {
        private String id;
        private String title;
        private String address;
        private String desc;
        private String activity_path;
        /**
         * Held as an int, so only whole metres are kept.
         */
        private int distance;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getDesc() {
            return desc;
        }

        public String getActivity_path() {
            return activity_path;
        }

        public int getDistance() {
            return distance;
        }
    }
}
