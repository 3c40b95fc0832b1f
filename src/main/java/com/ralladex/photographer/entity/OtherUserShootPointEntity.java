/*
 * Holds a total and a list of entries, each with a label list, logo, name, address, ids, user name
 * and praise count; both lists start empty.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

public class OtherUserShootPointEntity {

    public int total;
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public List<String> label = new ArrayList<>();
        public String logo;
        public String name;
        public String address;
        public String id;
        public String user_name;
        public String user_id;
        public int praise_number;
    }

}
