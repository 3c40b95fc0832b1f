package com.ralladex.photographer.activity.activity;

import android.view.View;
import android.widget.AdapterView;

final class PublishThirdItemClickListener implements AdapterView.OnItemClickListener {
  private final PublishActionActivity activity;

  private PublishThirdItemClickListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static AdapterView.OnItemClickListener create(PublishActionActivity activity) {
    return new PublishThirdItemClickListener(activity);
  }

  @Override
  public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    activity.onActivityTypeSelected(arg0, arg1, arg2, arg3);
  }
}
