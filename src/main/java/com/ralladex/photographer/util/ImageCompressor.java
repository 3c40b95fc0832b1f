/*
 * Compresses a list of image files into fresh JPEGs, aiming at 100 KB each, in an app cache
 * directory and returns the paths of those that succeeded, in input order. The directory is wiped
 * before each non-empty batch, so paths from an earlier call no longer exist afterwards. Missing
 * or empty source files, files that cannot be created and failed compressions are skipped rather
 * than aborting the batch.
 */
package com.ralladex.photographer.util;

import android.content.Context;

import com.socks.library.KLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImageCompressor {
    public static List<String> compressImages(List<String> imagePaths, Context context) {
        //保存的路径
        WeakReference<Context> weakReference = new WeakReference<>(context);
        context = weakReference.get();
        String directory = context.getCacheDir().getAbsolutePath() + "/" + "photographer" + "/" + "tempImageCacheDirectory";
        List<String> outPaths = new ArrayList<>();
        BitmapUtils bitmapUtils = new BitmapUtils();
        try {
            //先创建目标文件夹并删除其下文件

            File dir = new File(directory);

            // A null or empty list returns an empty list and leaves the directory untouched.
            if (imagePaths != null && imagePaths.size() > 0) {

                if (!dir.exists()) {

                    dir.mkdirs();
                } else {
                    //递归删除下面的文件
                    BitmapUtils.deleteRecursively(directory);
                }
                for (String path : imagePaths) {
                    File compressFile = new File(path);
                    if (!compressFile.exists()) {
                        KLog.e(compressFile.getAbsolutePath() + "\t不存在");
                        continue;
                    }
                    if (compressFile.length() <= 0) {
                        KLog.e(compressFile.getAbsolutePath() + "\t不存在");
                        continue;
                    }
                    // deleteRecursively removes the directory itself, not just its contents, so it
                    // is recreated here before each output file.
                    File outImgDirectory = new File(directory);
                    //准备创建文件夹
                    if (!outImgDirectory.exists()) {
                        //如果jpg目录不存在，则创建
                        outImgDirectory.mkdirs();
                    }

                    // Names come from the current time in milliseconds.
                    File pushImageFile = new File(directory, "/" + new Date().getTime() + ".jpg");
                    if (!pushImageFile.exists()) {
                        boolean ifCreateFile = pushImageFile.createNewFile();
                        if (!ifCreateFile) {
                            continue;
                        }
                    }
                    boolean result = false;

                    // The 100 is the size limit in kilobytes; false keeps the source file.
                    result = bitmapUtils.compressFile(compressFile.getAbsolutePath(), pushImageFile.getAbsolutePath(), 100, false);
                    if (result) {
                        outPaths.add(pushImageFile.getAbsolutePath());
                        KLog.i(compressFile.getAbsolutePath() + "\t压缩成功");
                    }
                }
            }
        } catch (Exception e) {
            KLog.e(e.getMessage());
            e.printStackTrace();
        }
        return outPaths;
    }
}
