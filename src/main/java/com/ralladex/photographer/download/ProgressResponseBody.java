/*
 * Response body wrapper that keeps the wrapped body's type and length but hands out a source that
 * counts bytes read and reports them to the listener.
 */
package com.ralladex.photographer.download;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    final ResponseBody wrapped;
    final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.wrapped = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return wrapped.contentType();
    }

    @Override
    public long contentLength() {
        return wrapped.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Created once and cached, so repeated source() calls share one ProgressSource and its
        // running byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(wrapped.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(this,source);
    }
}
