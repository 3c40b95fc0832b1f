/*
 * Lazily created singleton meant to tell whether a URL already has a download; isTaskExisting
 * returns false for every URL, so startDownload's duplicate check never stops a download.
 */
package com.ralladex.photographer.download;

import android.content.Context;

import com.ralladex.photographer.util.StorageUtil;

/**
 * 下載的狀態檢測
 */

public class DownloadTaskChecker {

    /**
     * 文件工具类
     **/
    private StorageUtil fileUtil;
    private static DownloadTaskChecker instance;

    private DownloadTaskChecker(Context context) {
        fileUtil = StorageUtil.getInstance(context);
    }

    // 单例模式中获取唯一的DownloadTaskChecker实例
    public static DownloadTaskChecker getInstance(Context context) {
        // Only the context from the first call is used; later arguments are ignored once the
        // instance exists.
        if (null == instance) {
            instance = new DownloadTaskChecker(context);
        }
        return instance;
    }

    /**
     * 是否有任务存在
     *
     * @param url
     * @return
     */
    public boolean isTaskExisting(String url) {
        return false;
    }
}
