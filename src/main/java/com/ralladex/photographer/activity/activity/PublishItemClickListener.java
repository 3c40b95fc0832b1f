package com.ralladex.photographer.activity.activity;

import android.view.View;
import android.widget.AdapterView;

final class PublishItemClickListener implements AdapterView.OnItemClickListener {
  private final PublishActionActivity activity;

  private PublishItemClickListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static AdapterView.OnItemClickListener create(PublishActionActivity activity) {
    return new PublishItemClickListener(activity);
  }

  @Override
  public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    activity.onChannelSelected(arg0, arg1, arg2, arg3);
  }
}
