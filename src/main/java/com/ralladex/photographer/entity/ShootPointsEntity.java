/*
 * Holds a channel's shoot points: a channel name, a total, and two lists of the same entry type,
 * shootpoints and data, both starting empty.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

public class ShootPointsEntity {

    public String channel_name;
    public int total;
    public List<ShootpointsEntity> shootpoints = new ArrayList<>();
    public List<ShootpointsEntity> data = new ArrayList<>();

    /**
     * One shoot point entry; label starts as null, not as an empty list.
     */
    public static class ShootpointsEntity {
        public String id;
        public String name;
        public String address;
        /**
         * Coordinates are String, as in the other shoot point entities.
         */
        public String longitude;
        public String latitude;
        public String user_name;
        public String logo;
        public boolean isPraise;
        public int praise_number;
        public List<String> label;
    }
}
