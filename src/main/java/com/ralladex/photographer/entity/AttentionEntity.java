/*
 * Holds a total count and a list of user entries with follow counts and flags; the list starts
 * empty rather than null.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

public class AttentionEntity {

    public int total;
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public int attention;
        public int fans;
        public String id;
        public boolean is_attention;
        public String icon;
        public String user_level;
        public String user_name;
    }

}
