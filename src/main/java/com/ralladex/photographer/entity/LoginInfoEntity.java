/*
 * Public-field record of a token, a user id, a name and an int userAuthLeve.
 */
package com.ralladex.photographer.entity;

public class LoginInfoEntity {
    public String token;
    public String user_id;
    public String user_name;
    public int userAuthLeve;
}
