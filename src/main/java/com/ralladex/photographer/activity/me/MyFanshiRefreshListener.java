package com.ralladex.photographer.activity.me;

import android.support.v4.widget.cl;

final class MyFanshiRefreshListener implements cl {
  private final MyFanshiActivity activity;

  private MyFanshiRefreshListener(MyFanshiActivity activity) {
    this.activity = activity;
  }

  public static cl create(MyFanshiActivity activity) {
    return new MyFanshiRefreshListener(activity);
  }

  @Override
  public void a() {
    activity.refreshList();
  }
}
