/*
 * Nested public-field record that combines a userId, a list of liking users, a writing with its
 * images and praise state, and the publishing user's profile and counts.
 */
package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailEntity {
    public String userId;
    /**
     * The lists start empty rather than null, while writing and user_publish stay null until
     * assigned.
     */
    public List<UserLikeEntity> user_like = new ArrayList<>();
    public WritingEntity writing;
    public UserPublishEntity user_publish;

    public static class UserLikeEntity {
        public String id;
        public String logo;
    }

    public static class UserPublishEntity {
        public String signature;
        public String auth_name;
        public String logo;
        public String nick_name;
        public String id;
        public boolean is_attention;
        public int fans;
        public int attention;
    }

    public static class WritingEntity {

        public String datetime;
        public String desc;
        public List<ImgsEntity> imgs = new ArrayList<>();
        public int like_count;
        public String id;
        public boolean is_praise;


    }
}
