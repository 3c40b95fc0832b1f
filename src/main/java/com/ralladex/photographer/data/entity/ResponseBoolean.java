/*
 * Server response whose ReasonBody is a boolean flag.
 */
package com.ralladex.photographer.data.entity;

public class ResponseBoolean extends HttpResult {
    public boolean ReasonBody;

    @Override
    public String toString() {
        // Prints only ReasonBody, not the inherited code or text.
        return "ResponseBoolean{" +
                "ReasonBody=" + ReasonBody +
                '}';
    }
}
