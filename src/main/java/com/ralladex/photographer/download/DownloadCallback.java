/*
 * Receives the outcome of one enqueued download call. Network failures and non-success HTTP codes
 * remove that download's notification, while a successful body is written to disk through the
 * owning KndDownLoadManager, which keeps the resulting file in downloadedFile.
 */
package com.ralladex.photographer.download;

import android.util.Log;

import com.socks.library.KLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadCallback implements Callback {
    final KndDownLoadManager manager;
    final int notificationId;
    final String url;

    DownloadCallback(KndDownLoadManager manager, int notificationId, String url) {
        this.manager = manager;
        this.notificationId = notificationId;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("TAG", "error ", e);
        manager.notificationManager.cancel(notificationId);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            Log.e("TAG", "error " + response.code());
            manager.notificationManager.cancel(notificationId);
            // Closing the body releases the connection, since nothing reads it on this path.
            response.body().close();
            return;
        }
        // Overwrites the field with the return value, so it becomes null when saving failed.
        manager.downloadedFile = manager.saveResponseToFile(response.body(), url);
        if (manager.downloadedFile != null) {
            KLog.i("textLog", "file : " + manager.downloadedFile.getAbsolutePath());
        }
    }
}
