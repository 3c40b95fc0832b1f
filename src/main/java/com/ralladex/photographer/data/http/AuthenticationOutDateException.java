/*
 * Unchecked exception that EasyRequest raises for server reason code 101; it carries the server's
 * reason text.
 */
package com.ralladex.photographer.data.http;

/**
 * 如果，异常是token过期，则使用本异常类
 */

public class AuthenticationOutDateException extends RuntimeException {
    public AuthenticationOutDateException(String detailMessage) {
        super(detailMessage);
    }
}
