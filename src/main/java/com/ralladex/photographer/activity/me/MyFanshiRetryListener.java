package com.ralladex.photographer.activity.me;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class MyFanshiRetryListener implements OnLoadMoreListener {
  private final MyFanshiActivity activity;

  private MyFanshiRetryListener(MyFanshiActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(MyFanshiActivity activity) {
    return new MyFanshiRetryListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMoreFans();
  }
}
