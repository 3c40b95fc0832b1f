package com.ralladex.photographer.activity.activity;

import com.ralladex.photographer.widget.OnOptionsSelectListener;

final class PublishTimePickListener implements OnOptionsSelectListener {
  private final PublishActionActivity activity;

  private PublishTimePickListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static OnOptionsSelectListener create(PublishActionActivity activity) {
    return new PublishTimePickListener(activity);
  }

  @Override
  public void onOptionsSelect(int arg0, int arg1, int arg2) {
    activity.setAddress(arg0, arg1, arg2);
  }
}
