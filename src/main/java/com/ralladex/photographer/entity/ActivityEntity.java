/*
 * Carries one activity of the calendar as read-only fields: id, title, date and time text,
 * address, description and image path.
 */
package com.ralladex.photographer.entity;

/**
 * One activity of the activity calendar.
 */
public class ActivityEntity {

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
     * Reads activity_path; the getter's name drops the underscore that the field keeps.
     */
    public String getActivityPath() {
        return activity_path;
    }
}
