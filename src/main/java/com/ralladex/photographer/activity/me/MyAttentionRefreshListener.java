package com.ralladex.photographer.activity.me;

import android.support.v4.widget.cl;

final class MyAttentionRefreshListener implements cl {
  private final MyAttenttionActivity activity;

  private MyAttentionRefreshListener(MyAttenttionActivity activity) {
    this.activity = activity;
  }

  public static cl create(MyAttenttionActivity activity) {
    return new MyAttentionRefreshListener(activity);
  }

  @Override
  public void a() {
    activity.refreshList();
  }
}
