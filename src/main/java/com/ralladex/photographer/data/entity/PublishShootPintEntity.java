/*
 * Form data for publishing a shoot point; tags starts empty and longitude and latitude start as
 * empty strings, while the other fields stay null until set.
 */
package com.ralladex.photographer.data.entity;

import java.util.ArrayList;
import java.util.List;

public class PublishShootPintEntity {
    public String title;
    public String details;
    public List<String> imagesPath;
    public List<String> tags = new ArrayList<>();
    public String provinceId;
    public String cityId;
    public String countyId;
    public String channelsId;
    public String longitude = "";
    public String latitude = "";
    public String detailAddress;
    public String userId;
}
