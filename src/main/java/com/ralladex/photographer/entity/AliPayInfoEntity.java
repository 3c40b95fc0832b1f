package com.ralladex.photographer.entity;

/**
 * The Alipay order parameters of one order and the key they are signed with.
 */
public class AliPayInfoEntity {

    private String params;
    private String key;

    public String getParams() {
        return params;
    }

    public String getKey() {
        return key;
    }
}
