/*
 * Application interceptor that lets the request proceed, then swaps the response body for a
 * ProgressResponseBody, so reading the body reports progress to the listener.
 */
package com.ralladex.photographer.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 拦截器
 */

final class ProgressInterceptor implements Interceptor {
    final ProgressListener listener;

    ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), listener))
                .build();
    }

}
