package com.ralladex.photographer.download;

/**
 * 进度监听动作
 */

public interface ProgressListener {

    //currentBytes, 已读取的字节数
    //totalBytes, 文件总大小
    //isDone, 是否已经完成

    void onProgressUpdate(long currentBytes, long totalBytes, boolean isDone);

}
