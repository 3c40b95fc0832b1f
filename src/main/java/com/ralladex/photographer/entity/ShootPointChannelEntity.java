/*
 * Holds one shoot point channel: its id, its name and an image path.
 */
package com.ralladex.photographer.entity;

public class ShootPointChannelEntity {

    public String id;
    public String name;
    public String img_path;
}
