package com.ralladex.photographer.util;

import android.text.TextUtils;

public class UrlHelper {
    public static String withBaseUrl(String url) {
        // Null or empty input becomes "" and never gets the base URL.
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else if (!url.startsWith("http")) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("http://203.0.113.10:82");
            // Adds exactly one slash, so "a.jpg" and "/a.jpg" give the same result.
            if(!url.startsWith("/")){
                stringBuilder.append("/");
            }
            url = stringBuilder.append(url).toString();
        }
        return url;
    }
}
