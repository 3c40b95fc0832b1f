/*
 * Plain data holder for one page of a channel: the channel name, a total and a list of
 * ChannelActivityBean items, each with an id, title, date text, address, description and activity
 * path. Only the list can be replaced from outside; the other values have no setter.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the activities of a channel, with the channel name and the total count.
 */
public class ChannelActivityEntity {

    private String channel_name;
    private int total;
    /**
     * Starts as an empty list, so getChannel_activity returns a list rather than null unless null
     * is passed to the setter.
     */
    private List<ChannelActivityBean> channel_activity = new ArrayList<>();

    public String getChannel_name() {
        return channel_name;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the live list, so adding to it changes this page.
     */
    public List<ChannelActivityBean> getChannel_activity() {
        return channel_activity;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setChannel_activity(List<ChannelActivityBean> channel_activity) {
        this.channel_activity = channel_activity;
    }

    public static class ChannelActivityBean {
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

        public String getActivity_path() {
            return activity_path;
        }
    }
}
