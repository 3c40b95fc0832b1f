/*
 * Keeps one download's notification in step with its progress and, at the end, opens the saved
 * file through the manager's installer intent. It shares the notification builder and id with
 * KndDownLoadManager.startDownload, and reads downloadedFile and context from the manager when
 * finishing.
 */
package com.ralladex.photographer.download;

import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

class NotificationProgressListener extends AbstractProgressListener {
    final NotificationCompat.Builder builder;
    final int notificationId;
    final KndDownLoadManager manager;

    NotificationProgressListener(KndDownLoadManager manager, NotificationCompat.Builder builder, int notificationId) {
        this.manager = manager;
        this.builder = builder;
        this.notificationId = notificationId;
    }

    /**
     * 下载中，更新通知进度
     */
    @Override
    public void onProgress(long currentBytes, long totalBytes, boolean done) {
        Log.e("TAG", "bytesRead:" + currentBytes);
        Log.e("TAG", "contentLength:" + totalBytes);
        Log.e("TAG", "done:" + done);
        // The int casts hold for sizes up to Integer.MAX_VALUE bytes.
        final int max = (int) totalBytes;
        final int progress = (int) currentBytes;
        // Skipped when the length is unknown (-1). For example, 512000 of 2048000 bytes gives
        // integer percent 25 and the text downloadingLabel followed by "25% ".
        if (totalBytes != -1) {
            Log.e("TextLog", ((100 * currentBytes) / totalBytes) + "% done");
            String percent = ((100 * currentBytes) / totalBytes) + "% ";
            builder.setProgress(max, progress, false);
            builder.setContentText(manager.downloadingLabel + percent);
            // Posting again with the same id replaces the existing notification rather than adding
            // a second one.
            manager.notificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * 下载开始
     *
     * @param currentBytes
     * @param totalBytes
     * @param done
     */
    @Override
    public void onStart(long currentBytes, long totalBytes, boolean done) {
        super.onStart(currentBytes, totalBytes, done);
    }

    /**
     * 下载完成
     * @param currentBytes
     * @param totalBytes
     * @param done
     */
    @Override
    public void onFinish(long currentBytes, long totalBytes, boolean done) {
        super.onFinish(currentBytes, totalBytes, done);
        manager.notificationManager.cancel(notificationId);
        /**
         * 文件已保存则安装apk
         */
        if (manager.downloadedFile != null) {
            manager.installApk(notificationId, manager.downloadedFile, manager.context);
        } else {
            manager.notificationManager.cancel(notificationId);
            Toast.makeText(manager.context,"文件下载失败! ",Toast.LENGTH_SHORT).show();
        }
    }
}
