/*
 * Public-field user profile record; is_attention here is an int rather than a boolean.
 */
package com.ralladex.photographer.entity;

public class OtherUserInfoEntity {

    public String name;
    public String head_file;
    public String bg_path;
    public String user_type;
    public int attention;
    public int fans;
    public int grade;
    public int is_attention;
}
