/*
 * Holds the full detail of one activity as read-only data: title and channel, labels, enrollment
 * counts, price, location, times, the collected flag, the organizer and related activities. Only
 * getters exist and the fields are private, so they can only be filled reflectively. The two lists
 * start as empty ArrayLists, so they are non-null unless the incoming data sets them to null.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one activity, with its organizer and the related activities. The lists start empty.
 */
public class ActivityDetailsEntity {

    private String title;
    private String channel;
    private String channelId;
    /**
     * Starts empty rather than null, so callers can iterate label without a null check unless the
     * data sets it to null.
     */
    private List<String> label = new ArrayList<>();
    private int usable_number;
    private int enroll_number;
    private int enroll_start;
    private String enroll_text;
    private String activities_price;
    /**
     * Latitude and longitude are kept as strings, so a caller needing numbers must parse them and
     * handle empty or malformed text.
     */
    private String activity_latitude;
    private String activity_longitude;
    private String activity_address;
    private String activity_path;
    private String activity_details;
    private String activity_status;
    private String start_time;
    private String end_time;
    /**
     * Defaults to false when the data leaves it out.
     */
    private boolean is_collect;
    /**
     * Null when no organizer is set; unlike the lists, it has no default instance.
     */
    private OrganBean organ;
    /**
     * Empty by default, so an activity with no related activities yields an empty list.
     */
    private List<ActivityRelationBean> activity_relation = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelId() {
        return channelId;
    }

    public List<String> getLabel() {
        return label;
    }

    public int getUsable_number() {
        return usable_number;
    }

    public int getEnroll_number() {
        return enroll_number;
    }

    public int getEnroll_start() {
        return enroll_start;
    }

    public String getEnroll_text() {
        return enroll_text;
    }

    public String getActivities_price() {
        return activities_price;
    }

    public String getActivity_latitude() {
        return activity_latitude;
    }

    public String getActivity_longitude() {
        return activity_longitude;
    }

    public String getActivity_address() {
        return activity_address;
    }

    public String getActivity_path() {
        return activity_path;
    }

    public String getActivity_details() {
        return activity_details;
    }

    public String getActivity_status() {
        return activity_status;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public OrganBean getOrgan() {
        return organ;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this entity.
     */
    public List<ActivityRelationBean> getActivity_relation() {
        return activity_relation;
    }

    /**
     * The organizer of the activity.
     */
    public static class OrganBean {
        private String organ_id;
        private String user_name;
        private String auth_name;
        private String logo;
        private String signature;
        /**
         * When the data omits them, these three default to false and zero.
         */
        private boolean is_attention;
        private int fans;
        private int attention;

        public String getOrgan_id() {
            return organ_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAuth_name() {
            return auth_name;
        }

        public String getLogo() {
            return logo;
        }

        public String getSignature() {
            return signature;
        }

        public boolean isIs_attention() {
            return is_attention;
        }

        public int getFans() {
            return fans;
        }

        public int getAttention() {
            return attention;
        }
    }

    /**
     * A related activity shown under the details.
     */
    public static class ActivityRelationBean {
        /**
         * This id is numeric, while ActivityEntity keeps its id as a String.
         */
        private int id;
        private String title;
        private String logo;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }
    }
}
