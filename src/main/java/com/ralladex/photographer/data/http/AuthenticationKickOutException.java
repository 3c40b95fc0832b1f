/*
 * Unchecked exception that EasyRequest raises for server reason code 102; it carries the server's
 * reason text.
 */
package com.ralladex.photographer.data.http;

/**
 * 如果，异常是token被其他设备挤下线，则使用本异常类
 */

public class AuthenticationKickOutException extends RuntimeException {
    public AuthenticationKickOutException(String detailMessage) {
        super(detailMessage);
    }

}
