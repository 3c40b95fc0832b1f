package com.ralladex.photographer.activity.me;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class MyAttentionRetryListener implements OnLoadMoreListener {
  private final MyAttenttionActivity activity;

  private MyAttentionRetryListener(MyAttenttionActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(MyAttenttionActivity activity) {
    return new MyAttentionRetryListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMoreAttention();
  }
}
