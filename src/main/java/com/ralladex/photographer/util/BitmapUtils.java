/*
 * Compresses image files into JPEGs under a size budget. compressFile decodes a file at full
 * resolution with loadBitmap, reads its EXIF orientation, rotates the pixels upright, then
 * saveBitmap lowers JPEG quality step by step until the data fits the kilobyte limit and writes it
 * out. deleteRecursively is a separate static helper that empties and removes a directory tree.
 */
package com.ralladex.photographer.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    //加载图片
    public Bitmap loadBitmap(String imgpath) {
        // Decodes the whole image at full resolution (sample size 1) as RGB_565, two bytes per
        // pixel with no alpha, so a 4000x3000 photo takes about 24 MB instead of 48 MB in
        // ARGB_8888.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap map = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imgpath);
            map = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, options);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

    //压缩保存图片
    public boolean saveBitmap(Bitmap bmp, String picName, int needSize) {
        boolean isSave = false;
        ByteArrayOutputStream baos = null;

        baos = new ByteArrayOutputStream();
        int options = 100;
        // The buffer is still empty here, so the left side is 0 and the quality-100 pass runs
        // whenever needSize is zero or more.
        if (baos.toByteArray().length / 1024 <= needSize)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // Each pass re-encodes from the bitmap at 10 points lower quality; with needSize 100, a
        // 300 KB result at 100 is retried at 90, 80 and so on, stopping at the first that fits or
        // at quality 10.
        while (baos.toByteArray().length / 1024 > needSize && options > 10) {
            baos.reset();
            options -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        //写文件
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(picName);

            // Writes whatever the last pass produced; true is returned only when open, write and
            // flush all succeed.
            fos.write(baos.toByteArray());
            fos.flush();

            isSave = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSave = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();  //关闭流
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSave;
    }

    //压缩图片文件
    public boolean compressFile(String srcPst, String desPath, int kb, boolean delSrc) {
        Bitmap srcBmp = loadBitmap(srcPst);
        // BitmapFactory does not apply EXIF orientation, so the angle is read from the source file
        // and baked into the pixels before saving.
        int degrees = readRotationDegrees(srcPst);
        Bitmap bmp = rotateBitmap(srcBmp, degrees);
        boolean result = saveBitmap(bmp, desPath, kb);
        if (delSrc && result) {
            File file = new File(srcPst);
            if (file.exists()) {
                file.delete();        //删除原文件
            }
        }
        bmp.recycle();
        System.gc();

        return result;
    }

/**
 * 递归删除文件夹
 */
public static boolean deleteRecursively(String directory) {

    try {
        if (false) {
            throw new FileNotFoundException();
        }
        File dir = new File(directory);
        if (!dir.isDirectory()) {
            System.out.println("文件");
            dir.delete();//如果不为文件夹则删除文件
        } else if (dir.isDirectory()) {//如果为文件夹则进行递归操作 然后再删除文件夹
            System.out.println("目录");
            String list[] = dir.list();
            // Files are deleted at once and subdirectories are emptied by recursion before this
            // directory itself is deleted below, since File.delete fails on a directory that still
            // has entries.
            for (int i = 0; i < list.length; i++) {
                File file = new File(directory, list[i]);
                if (!file.isDirectory()) {
                    System.out.println("path=" + file.getPath());
                    System.out.println("absolutepath="
                            + file.getAbsolutePath());
                    System.out.println("name=" + file.getName());
                    file.delete();
                    System.out.println("删除文件成功");
                } else if (file.isDirectory()) {
                    deleteRecursively(file.getPath());
                }
            }
            dir.delete();
        }
    } catch (FileNotFoundException e) {
        System.out.println("deleteFile() Exception:" + e.getMessage());
    }
    // Returns true whatever the individual deletes reported.
    return true;

}

    //读取图片的旋转的角度
    private static int readRotationDegrees(String path) {
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotation tags are mapped; normal, flipped, transposed or
            // missing tags and unreadable files all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return 0;
    }

    //图片旋转
    private static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // createBitmap shifts the rotated result back into view and swaps dimensions for 90 and
        // 270 degrees, so 4000x3000 becomes 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


}
