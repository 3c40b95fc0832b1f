/*
 * Public-field record for one region: id, name, type and parent id.
 */
package com.ralladex.photographer.entity;

public class AddressEntity  {

    public String cityId;
    public String regionName;
    public int regionType;
    public int parentId;
}
