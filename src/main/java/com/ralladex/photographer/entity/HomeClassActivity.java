package com.ralladex.photographer.entity;

/**
 * An activity class shown on the home page: its id, name and image address.
 */
public class HomeClassActivity {

    private int id;
    private String name;
    private String imageAddress;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageAddress() {
        return imageAddress;
    }
}
