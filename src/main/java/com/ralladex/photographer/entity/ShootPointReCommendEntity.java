/*
 * Holds one recommended shoot point with its title, author, logo, string coordinates and attention
 * flag.
 */
package com.ralladex.photographer.entity;

public class ShootPointReCommendEntity {

    public String id;
    public String title;
    public String user_name;
    public String logo;
    public String latitude;
    public String longitude;
    public String user_id;
    public boolean is_attention;
}
