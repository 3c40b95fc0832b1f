/*
 * Streams a file as an upload body and reports progress. writeTo copies the file to the sink in
 * 2048-byte chunks. After each chunk it posts a ProgressUpdater to the main thread, which passes a
 * percentage to UploadCallbacks.onProgressUpdate.
 */
package com.ralladex.photographer.data.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    private File mFile;
    private String mPath;
    UploadCallbacks mListener;

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(final File file, final UploadCallbacks listener) {
        mFile = file;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        // only images are uploaded
        return MediaType.parse("image/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once before streaming and is the denominator of every percentage.
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;
        try {
            int read;
            // Bound to the main looper, so callbacks run on the UI thread whichever thread writes
            // the body.
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // update progress on UI thread
                handler.post(new ProgressUpdater(uploaded, fileLength));
            }
        } finally {
            // The stream is closed even when a read or write fails; the IOException still
            // propagates to the caller of writeTo.
            in.close();
        }
    }

    /**
     * An inner, non-static class, so run reads the outer mListener at the moment it executes.
     */
    class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // Multiplies before dividing, in long arithmetic, so the integer percentage keeps
            // precision. For example, 2048 of 10000 bytes gives 204800 / 10000 = 20.
            mListener.onProgressUpdate((int) (100 * mUploaded / mTotal));
        }
    }
}
