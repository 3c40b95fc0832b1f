/*
 * Runs image rotation and compression off the main thread for the publish screen, then hands the
 * compressed paths back on the main thread. The activity's needGeocode flag is raised while the
 * work runs and lowered when it finishes. If the activity set waitingGeocode in the meantime,
 * publish is triggered once the new paths are stored.
 */
package com.ralladex.photographer.activity.activity;

import android.os.AsyncTask;

import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.util.ImageCompressor;
import com.socks.library.KLog;

import java.util.List;

class ImageCompressTask extends AsyncTask<List<String>, Integer, List<String>> {
  final PublishActionActivity activity;
  final List images;

  ImageCompressTask(PublishActionActivity activity,
                    List images) {
    this.activity = activity;
    this.images = images;
  }

  @SafeVarargs
  @Override
  protected final List<String> doInBackground(List<String>... imagePaths) {
    return compressImages(imagePaths);
  }

  @Override
  protected void onPostExecute(List<String> aVoid) {
    onImagesCompressed(aVoid);
  }

  @SafeVarargs
  protected final List<String> compressImages(List<String>... imagePaths) {
    activity.needGeocode = true;
    if (images.size() > 0) {
      for (int i = 0; i < images.size(); i++) {
        KLog.i("textLog", "图片旋转: "+images.get(i));
        ActivityNavigator.getInstance().rotateImage((String) images.get(i));
      }
    }
    // 压缩图片，返回压缩后的本地路径
    return ImageCompressor.compressImages(images, activity.context);
  }

  protected void onImagesCompressed(List<String> aVoid) {
    super.onPostExecute(aVoid);
    activity.imagePaths = aVoid;
    // A null or empty result is only logged. The paths are still stored, the flags are still
    // reset, and publishing may still go ahead.
    if(activity.imagePaths==null||activity.imagePaths.size()<=0){
      KLog.i("压缩图片发生错误");
    }
    activity.needGeocode = false;
    if(activity.waitingGeocode){
      activity.waitingGeocode = false;
      activity.publish();
    }
  }
}
