/*
 * Holds comments on a shoot point: a total count plus entries with nickname, auth name, content,
 * time and logo.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

public class ShootPointCommentEntity {

    public int total;
    public List<ListEntity> list = new ArrayList<ListEntity>();

    public static class ListEntity {
        public String nick_name;
        public String auth_name;
        public String content;
        public String datetime;
        public String logo;
    }
}
