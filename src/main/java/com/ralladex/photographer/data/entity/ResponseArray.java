/*
 * Server response whose ReasonBody is read as a Gson JSON array.
 */
package com.ralladex.photographer.data.entity;

import com.google.gson.JsonArray;

public class ResponseArray extends HttpResult {
    public JsonArray ReasonBody;
}
