/*
 * Server response whose ReasonBody is read as a Gson JSON object.
 */
package com.ralladex.photographer.data.entity;

import com.google.gson.JsonObject;

public class ResponseJsonObj extends HttpResult {
    public JsonObject ReasonBody;
}
