/*
 * Unchecked exception EasyRequest raises for any non-200 reason code other than 101 or 102.
 */
package com.ralladex.photographer.data.http;

/**
 * 未知的异常
 */

public class UnknownException extends RuntimeException {
    public UnknownException(String detailMessage) {
        super(detailMessage);
    }
}
