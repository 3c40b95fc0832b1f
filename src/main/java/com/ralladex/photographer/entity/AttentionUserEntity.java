/*
 * Holds a total count and a list of user profiles, each with an is_attention flag; the list starts
 * empty rather than null.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

public class AttentionUserEntity {

    public int total;
    public List<UserListEntity> user_list = new ArrayList<>();

    public static class UserListEntity {
        public String signature;
        public String auth_name;
        public String logo;
        public String user_id;
        public String nick_name;
        public boolean is_attention;

    }

}
