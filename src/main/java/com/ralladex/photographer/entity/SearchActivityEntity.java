/*
 * Data holder for one page of search results: a total and a list of ActivityBean items, each with
 * an id, title, date text, address, description and path.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of activity search results, with the total count.
 */
public class SearchActivityEntity {

    private int total;
    /**
     * Empty at start, so getActivity never yields null unless setActivity is passed null.
     */
    private List<ActivityBean> activity = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    /**
     * Keeps the given list reference; it does not copy it.
     */
    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public static class ActivityBean {
        /**
         * An int here, while the other activity beans hold their id as a String.
         */
        private int id;
        private String title;
        private String dateTime;
        private String address;
        private String desc;
        private String activity_path;

        public int getId() {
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

        public String getActivity_path() {
            return activity_path;
        }
    }
}
