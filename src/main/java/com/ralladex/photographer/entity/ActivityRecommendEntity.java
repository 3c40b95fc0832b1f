package com.ralladex.photographer.entity;

/**
 * A recommended activity: its id, title and image path.
 */
public class ActivityRecommendEntity {

    private String id;
    private String title;
    private String activity_path;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getActivityPath() {
        return activity_path;
    }
}
