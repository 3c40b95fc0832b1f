/*
 * Holds one string value, fixed at construction and exposed read-only through getValue.
 */
package com.ralladex.photographer.util;

/**
 * 从 DiskCache 读出的一条记录
 */
public class ReservoirEntry {
    private final String value;

    public ReservoirEntry(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
