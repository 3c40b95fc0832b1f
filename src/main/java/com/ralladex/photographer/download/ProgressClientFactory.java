/*
 * Derives a per-download client from a shared one, adding an interceptor that reports body read
 * progress to the given listener.
 */
package com.ralladex.photographer.download;

import okhttp3.OkHttpClient;

public class ProgressClientFactory {


    public static OkHttpClient withProgress(OkHttpClient client, ProgressListener listener) {
        ProgressInterceptor interceptor = new ProgressInterceptor(listener);
        return client.newBuilder().addInterceptor(interceptor).build();
    }
}
