/*
 * Holds one page of another user's writings: a total count and a list of entries, each with title,
 * time, author name and id, writing id, reply and praise counts, and images.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

public class OtherUserWritingEntity {

    public int total;
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String title;
        public String datetime;
        public String user_name;
        public String user_id;
        public String writing_id;
        public int reply_num;
        public int praise_num;
        public List<String> logo = new ArrayList<>();
    }
}
