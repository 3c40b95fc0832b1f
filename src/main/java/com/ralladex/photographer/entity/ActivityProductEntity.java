package com.ralladex.photographer.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The products uploaded to one activity. writing_list starts empty.
 */
public class ActivityProductEntity {

    private List<WritingListBean> writing_list = new ArrayList<>();

    public List<WritingListBean> getWriting_list() {
        return writing_list;
    }

    /**
     * One uploaded product: who uploaded it and its image paths. Gson fills img_path with an
     * ArrayList.
     */
    public static class WritingListBean {
        private String user_name;
        private int img_count;
        private List<String> img_path = new ArrayList<>();

        public String getUser_name() {
            return user_name;
        }

        public int getImg_count() {
            return img_count;
        }

        public List<String> getImg_path() {
            return img_path;
        }
    }
}
