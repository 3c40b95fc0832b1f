/*
 * Holds the details of one shoot point. Most string fields start as empty strings, while user_id,
 * latitude and longitude start as null.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

public class ShootPointDetailEntity {

    /**
     * label : 地点标签
     * logo : 图标地址
     * latitude : 纬度
     * longitude : 经度
     */

    public String name = "";
    public String address = "";
    public String user_id;
    public String shoot_point_intro = "";
    public String user_name = "";
    public String icon = "";
    public int user_level;
    public String channel = "";
    public boolean is_collect;
    public boolean is_attention;
    public List<String> label = new ArrayList<String>();
    public List<String> logo = new ArrayList<String>();
    public String latitude;
    public String longitude;

    /**
     * Appends each label followed by a tab, so labels a and b give a, tab, b, tab. A null or empty
     * label list gives an empty string.
     */
    public String getLabelString() {
        StringBuilder builder = new StringBuilder();
        if (label != null && label.size() > 0) {
            for (String s : label) {
                builder.append(s);
                builder.append("\t");
            }
        }
        return builder.toString();
    }
}
