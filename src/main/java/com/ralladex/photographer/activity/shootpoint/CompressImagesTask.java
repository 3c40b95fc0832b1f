/*
 * Compresses the publish screen's chosen images in the background and hands the resulting paths
 * back to the activity on the main thread. uploadPending is raised while compression runs and
 * lowered in onCompressed; if publishAfterUpload was set in the meantime, it is cleared and
 * publishShootPoint runs once.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.os.AsyncTask;

import com.ralladex.photographer.util.ImageCompressor;
import com.socks.library.KLog;

import java.util.List;

class CompressImagesTask extends AsyncTask<List<String>, Integer, List<String>> {
    final List tags;
    final PublishShootPointActivtiy activity;

    CompressImagesTask(PublishShootPointActivtiy publishShootPointActivtiy, List list) {
        this.activity = publishShootPointActivtiy;
        this.tags = list;
    }

    @Override
    protected List<String> doInBackground(List<String>... params) {
        activity.uploadPending = true;
        return ImageCompressor.compressImages(tags, activity);
    }

    @Override
    protected void onPostExecute(List<String> result) {
        onCompressed(result);
    }

    protected void onCompressed(List<String> tags) {
        super.onPostExecute(tags);
        activity.uploadedImagePaths = tags;
        // A null or empty result is only logged. The flags below are still reset, and a pending
        // publish still runs.
        if (activity.uploadedImagePaths == null || activity.uploadedImagePaths.size() <= 0) {
            KLog.i("压缩图片发生错误");
        }
        activity.uploadPending = false;
        if (activity.publishAfterUpload) {
            activity.publishAfterUpload = false;
            activity.publishShootPoint();
        }
    }
}
