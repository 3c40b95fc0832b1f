/*
 * Public-field record pairing an id with an image string.
 */
package com.ralladex.photographer.entity;

public class BannerEntity {


    public String id;
    public String image;

}
