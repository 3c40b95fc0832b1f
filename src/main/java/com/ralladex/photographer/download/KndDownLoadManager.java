/*
 * Downloads a file over HTTP into the storage directory with a progress notification, then opens
 * it with the package installer intent. download numbers the request and stores the caller's
 * context; startDownload posts the notification, wraps the shared client with a
 * NotificationProgressListener and enqueues the call with a DownloadCallback. That callback writes
 * the body through saveResponseToFile; the listener's onFinish then reads downloadedFile and
 * context from this singleton to call installApk. Because these are single shared fields, a later
 * download replaces the values an earlier one still reads.
 */
package com.ralladex.photographer.download;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.ralladex.photographer.system.App;
import com.ralladex.photographer.util.StorageUtil;
import com.socks.library.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class KndDownLoadManager {

    /**
     * 我们整个APP如果多次使用OKhttp
     * 为了让多次请求时，使用的是同一个okHttpClient对象
     * 这里自定义一个okHttpClient
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(1000, TimeUnit.MINUTES)
            .readTimeout(1000, TimeUnit.MINUTES)
            .writeTimeout(1000, TimeUnit.MINUTES)
            .build();

    /**
     * 下载请求id计数
     */
    private int requestCounter = 0;
    /**
     * Set by each download call and read by saveResponseToFile and
     * NotificationProgressListener.onFinish, so the most recent caller's context is the one used.
     */
    Context context;
    boolean downloading = false;

    /**
     * Written before the body is read and again by DownloadCallback with the save result; the
     * listener's onFinish reads it to choose between installing and a failure toast.
     */
    File downloadedFile = null;
    private List<String> pendingUrls = new ArrayList<>();

    /**
     * 通知
     */
    NotificationManager notificationManager;

    private static KndDownLoadManager instance;

    private KndDownLoadManager() {
        notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // 单例模式中获取唯一的KndDownLoadManager实例
    public static KndDownLoadManager getInstance() {
        // Double-checked: the outer test skips locking once created, the inner one stops two
        // racing threads from each building an instance.
        if (null == instance) {
            synchronized (KndDownLoadManager.class) {
                if (null == instance) {
                    instance = new KndDownLoadManager();
                }
            }
        }
        return instance;
    }


    /**
     * 下载任务
     *
     * @param context
     * @param downloadUrl
     * @param title
     */
    public void download(Context context, String downloadUrl, String title) {
        // Post-increment: the first download gets id 0, the next 1, and so on; the id is both
        // notification id and PendingIntent request code.
        int requestId = requestCounter++;
        this.context = context;
        startDownload(context, downloadUrl, title, requestId);
    }

    /**
     * 从url中提取出对应的文件名
     *
     * @param url 文件的url
     * @return 文件名
     */
    public static String extractFileName(String url) {
        String fileName = null;
        // Keeps everything after the last slash: .../files/app.apk gives app.apk, a query string
        // stays attached, a trailing slash yields an empty name, and a URL without any slash
        // yields null.
        if (url.contains("/")) {
            fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        }

        return fileName;
    }

    /**
     * 将网络请求的结果保存到文件中，返回对应的文件
     *
     * @param body response 二进制内容
     * @return 下载的文件
     */
    final File saveResponseToFile(ResponseBody body, String url) {
        InputStream is = null;
        OutputStream os = null;
        File file = null;
        try {
            // The returned instance is discarded; the target directory comes from the static
            // getDirectory.
            StorageUtil.getInstance(context);
            String fileName = extractFileName(url);
            file = new File(StorageUtil.getDirectory(), fileName);
            // 完成消息在最后一次读取时发出，早于本方法返回，所以读之前就记下文件
            downloadedFile = file;
            try {
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                body.contentLength();
                //总文件大小
                int allSize = (int) body.contentLength();
                long nowSize = 0L;
                KLog.i("textLog", "allSize : " + allSize);
                final byte[] data = new byte[2048];

                is = body.byteStream();
                os = new FileOutputStream(file);
                int len;
                // Copies in 2048-byte chunks until read returns -1; the stream reads through
                // ProgressSource, so the progress listener is notified as bytes arrive, including
                // on the final read.
                while ((len = is.read(data)) != -1) {
                    os.write(data, 0, len);
                    //此代码表示   nowSize = nowSize + len
                    nowSize += len;
                }
                os.flush();
            } catch (IOException e) {
                // A failed read or write returns null after the finally block closes whichever
                // streams were opened; downloadedFile still names the partial file until
                // DownloadCallback stores this null.
                return null;
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
            return file;
        } catch (IOException e) {
        }
        // Reached when closing a stream throws, so the method returns null even if the copy had
        // finished.
        return null;
    }

    /**
     * 显示下载通知并开始下载
     *
     * @param context
     * @param downloadUrl
     * @param title          通知标题
     * @param notificationId 通知id
     */
    private void startDownload(final Context context, final String downloadUrl, String title, int notificationId) {
        DownloadTaskChecker downloadTaskChecker = DownloadTaskChecker.getInstance(context);
        if (downloadTaskChecker.isTaskExisting(downloadUrl)) {
            Toast.makeText(context, "当前已经存在该任务下载!", Toast.LENGTH_SHORT).show();
            return;
        }
        /**
         * 点击通知时发送的广播
         */
        Intent intent = new Intent(this.context, NotificationClickReceiver.class);
        // Extras identify the download for NotificationClickReceiver, which does not read them.
        intent.putExtra("nId", notificationId);
        intent.putExtra("nUrl", downloadUrl);
        // Using the notification id as request code keeps each download's PendingIntent distinct;
        // FLAG_UPDATE_CURRENT replaces the extras if an id is reused.
        PendingIntent pintent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        /**
         * 开启通知
         */
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        /***
         * 通知的参数
         */
        builder.setSmallIcon(android.R.drawable.stat_sys_download);
        builder.setContentTitle(title);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentText(downloadingLabel);
        builder.setTicker(title);
        builder.setContentIntent(pintent);
        builder.setProgress(100, 0, false);
        notificationManager.notify(notificationId, builder.build());
        /**
         * 下载进度监听，更新通知
         */
        NotificationProgressListener notificationProgressListener = new NotificationProgressListener(this, builder, notificationId);
        Request request = new Request.Builder().url(downloadUrl).build();
        // A derived client per call, so this download's listener sees only its own bytes and the
        // shared client gains no interceptor.
        Call call = (ProgressClientFactory.withProgress(httpClient, notificationProgressListener)).newCall(request);
        /**
         * 下载结果回调
         */
        call.enqueue(new DownloadCallback(this, notificationId, downloadUrl));
    }

    /**
     * 通知中的标语
     */
    private String startLabel = "开始下载";
    /**
     * Read by NotificationProgressListener, which appends the percentage to it.
     */
    String downloadingLabel = "正在下载";

    //点击取消通知时候
    public static class NotificationClickReceiver extends BroadcastReceiver {
        KndDownLoadManager manager;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only shows a prompt; nothing here cancels the download or reads the nId and nUrl
            // extras.
            Toast.makeText(context,"您要取消吗?",Toast.LENGTH_SHORT).show();
        }
    }

    public void installApk(int notificationId, File file, Context context) {
        notificationManager.cancel(notificationId);
        Intent localIntent = new Intent(Intent.ACTION_VIEW);
        // A context that is not an Activity can start an activity only with this flag.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package-archive MIME type routes the file to the system installer.
        localIntent.setDataAndType(Uri.parse("file://" + file.getAbsolutePath()), "application/vnd.android.package-archive");
        context.startActivity(localIntent);
    }


}
