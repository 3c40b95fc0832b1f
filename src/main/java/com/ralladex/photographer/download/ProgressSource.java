/*
 * Forwarding source that adds each read's byte count to a running total and reports it after every
 * read, together with the body's content length.
 */
package com.ralladex.photographer.download;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * 统计已读取的字节数并通知监听
 */

class ProgressSource extends ForwardingSource {
    final ProgressResponseBody body;

    ProgressSource(ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.body = body;
    }

    long bytesRead = 0L;

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // End of stream (-1) adds nothing. Reads of 8192, 8192 and then -1 report 8192, 16384, and
        // 16384 with isDone true.
        bytesRead += read != -1 ? read : 0;
        if (body.listener != null) {
            body.listener.onProgressUpdate(bytesRead, body.wrapped.contentLength(), read == -1);
        }
        return read;
    }
}
