/*
 * Converts between JSON and objects through the single Gson held by App, so every conversion
 * shares its settings.
 */
package com.ralladex.photographer.util;

import com.google.gson.reflect.TypeToken;
import com.ralladex.photographer.system.App;

/**
 * JSON 与对象的转换，使用 App 的 Gson（日期格式 yyyy-MM-dd'T'HH:mm:ss）
 */
public class JsonUtil {

    public static <T> T fromJson(String json, Class<T> cls) {
        return App.getInstance().gson.fromJson(json, cls);
    }

    /**
     * Use this overload for generic types such as lists, whose type arguments a Class cannot
     * carry.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return App.getInstance().gson.fromJson(json, typeToken.getType());
    }

    public static String toJson(Object object) {
        return App.getInstance().gson.toJson(object);
    }
}
