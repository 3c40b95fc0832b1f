package com.ralladex.photographer.activity.circle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralladex.photographer.util.ToastUtil;
import com.socks.library.KLog;

/**
 * Closes PublishOpusActivity once publishing has started, triggered by a broadcast with the
 * IS_PUBLISH_OPUS action.
 */
class PublishOpusReceiver extends BroadcastReceiver {
  final PublishOpusActivity activity;

  PublishOpusReceiver(PublishOpusActivity activity) {
    this.activity = activity;
  }

  @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; for a match an info toast is shown and logged before the
        // activity finishes.
        if (intent.getAction().equals("com.ralladex.photographer.receiver.IS_PUBLISH_OPUS")) {
            ToastUtil.showInfo(activity,"正在发布");
            KLog.d("publishReceiver");
            activity.finish();
        }
    }

}
