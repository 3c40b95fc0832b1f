/*
 * Receives the local publish broadcasts that MainActivity registers in onResume. For the success
 * or error action, it shows a matching toast on the activity and logs the action name. Any other
 * action is ignored.
 */
package com.ralladex.photographer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralladex.photographer.util.ToastUtil;
import com.socks.library.KLog;

class PublishResultReceiver extends BroadcastReceiver {

    final MainActivity activity;

    PublishResultReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.ralladex.photographer.receiver.PUBLISH_OPUS_SUCCESS")) {
            ToastUtil.show(activity, "发布作品成功");
            KLog.d("PUBLISH_OPUS_SUCCESS");
        } else if (intent.getAction().equals("com.ralladex.photographer.receiver.PUBLISH_OPUS_ERROR")) {
            ToastUtil.show(activity, "发布作品失败,请求发生错误");
            KLog.d("PUBLISH_OPUS_ERROR");
        }
    }

}
