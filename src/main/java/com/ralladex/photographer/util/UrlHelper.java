package com.ralladex.photographer.util;

import android.text.TextUtils;

public class UrlHelper {
    /**
     * The server's origin: the "photographer.server" setting (a system property such as
     * http://127.0.0.1:8082) where it is given, else the fixed origin that the caller names.
     */
    public static String server(String fixed) {
        return System.getProperty("photographer.server", fixed);
    }

    public static String withBaseUrl(String url) {
        // Null or empty input becomes "" and never gets the base URL.
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else if (!url.startsWith("http")) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(server("http://203.0.113.10:82"));
            // Adds exactly one slash, so "a.jpg" and "/a.jpg" give the same result.
            if(!url.startsWith("/")){
                stringBuilder.append("/");
            }
            url = stringBuilder.append(url).toString();
        }
        return url;
    }
}
