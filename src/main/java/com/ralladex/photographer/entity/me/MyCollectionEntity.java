/*
 * Holds a user's collection list, where each entry carries a title, names, time, logo, address,
 * praise state and count, activity path and labels.
 */
package com.ralladex.photographer.entity.me;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionEntity {
    public int total;
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String title;
        public String user_name;
        public String name;
        public String dateTime;
        public String logo;
        public String address;
        public String desc;
        public String id;
        public boolean isPraise;
        public int praise_number;
        public String activity_path;
        public List<String> lable = new ArrayList<>();

        /**
         * Appends each label followed by a tab, so x and y give x, tab, y, tab. lable must be
         * non-null, and an empty list gives an empty string.
         */
        public String getLable() {
            StringBuilder builder = new StringBuilder();
            for (String s : lable) {
                builder.append(s);
                builder.append("\t");
            }
            return builder.toString();
        }
    }
}
