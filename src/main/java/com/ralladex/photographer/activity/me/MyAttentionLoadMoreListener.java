/*
 * Bridges the load-more widget to MyAttenttionActivity: each onLoadMore fires loadMoreAttention on
 * the activity held since create, which is the only way to build one.
 */
package com.ralladex.photographer.activity.me;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class MyAttentionLoadMoreListener implements OnLoadMoreListener {
  private final MyAttenttionActivity activity;

  private MyAttentionLoadMoreListener(MyAttenttionActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(MyAttenttionActivity activity) {
    return new MyAttentionLoadMoreListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMoreAttention();
  }
}
