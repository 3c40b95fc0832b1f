/*
 * Picks a download directory once, when the first getInstance call constructs the singleton,
 * creates it if absent, and publishes it through the static getDirectory.
 */
package com.ralladex.photographer.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 下载文件存放的目录：应用在外部存储上的 Download 目录，外部存储不可用时为内部存储的 download 目录。
 * getDirectory 在 getInstance 之后才有值。
 */
public class StorageUtil {
    private static StorageUtil instance;
    private static File directory;

    private StorageUtil(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        directory = dir;
    }

    /**
     * Synchronized so that concurrent first calls construct only one instance; later calls ignore
     * their context argument.
     */
    public static synchronized StorageUtil getInstance(Context context) {
        if (instance == null) {
            // Only the application context reaches the constructor, which reads paths from it and
            // keeps no reference to it.
            instance = new StorageUtil(context.getApplicationContext());
        }
        return instance;
    }

    public static File getDirectory() {
        return directory;
    }
}
