/*
 * Holds one group of shoot points: total, name, type id and entries. Unlike the sibling entities,
 * data and each entry's label start as null rather than as empty lists.
 */
package com.ralladex.photographer.entity;

import java.util.List;

public class ShootPointHomeData {

    public int total;
    public String name;
    public String type_id;
    public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String name;
        public String address;
        public String longitude;
        public String latitude;
        public String logo;
        public int praise_number;
        public boolean isPraise;
        public String user_name;
        public List<String> label;
        public int like_count;

    }
}
