/*
 * Holds a user's own writings: a total count and entries with title, time, author name, reply and
 * praise counts, and images.
 */
package com.ralladex.photographer.entity.me;

import java.util.ArrayList;
import java.util.List;

public class MyWritingEntity {

    public int total;
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String title;
        public String datetime;
        public String user_name;
        public int reply_num;
        public int praise_num;
        public List<String> logo = new ArrayList<>();

    }
}
