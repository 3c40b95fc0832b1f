/*
 * Turns each raw progress report into Handler messages so subclasses get start, progress and
 * finish as separate hooks. onProgressUpdate queues a what-2 message on the first call only, a
 * what-1 message on every call, and a what-3 message when isDone is true, all to a ProgressHandler
 * built around this listener.
 */
package com.ralladex.photographer.download;

import android.os.Handler;
import android.os.Message;

import com.ralladex.photographer.download.model.ProgressModel;

/**
 * 将进度转发到Handler
 */

public abstract class AbstractProgressListener implements ProgressListener {
    /**
     * 是否已发送开始消息
     */
    private boolean started = false;

    /**
     * Created with this listener, so every message it handles is routed back to this instance's
     * hooks.
     */
    private final Handler handler = new ProgressHandler(this);


    @Override
    public void onProgressUpdate(long bytesRead, long contentLength, boolean isDone) {
        // Guarded by started, so each listener sends this message once, queued ahead of the first
        // regular update.
        if (!started) {
            started = true;
            Message message = Message.obtain();
            // Each message carries its own ProgressModel, a snapshot of this call's values,
            // because handling happens later.
            message.obj = new ProgressModel(bytesRead, contentLength, isDone);
            message.what = 2;
            handler.sendMessage(message);
        }
        Message message = Message.obtain();
        message.obj = new ProgressModel(bytesRead, contentLength, isDone);
        message.what = 1;
        handler.sendMessage(message);
        // Queued after that call's regular update, so the final progress message comes before the
        // completion message.
        if (isDone) {
            Message doneMessage = Message.obtain();
            doneMessage.obj = new ProgressModel(bytesRead, contentLength, isDone);
            doneMessage.what = 3;
            handler.sendMessage(doneMessage);
        }
    }

    //start
    public void onStart(long currentBytes, long totalBytes, boolean done) {
    }

    //主用下載中
    public abstract void onProgress(long currentBytes, long totalBytes, boolean done);

    //Finish
    public void onFinish(long currentBytes, long totalBytes, boolean done) {
    }
}
