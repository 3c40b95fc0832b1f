/*
 * Bridges the load-more widget to MyFanshiActivity: every onLoadMore call runs loadMoreFans on the
 * activity held since create, the sole way to build an instance.
 */
package com.ralladex.photographer.activity.me;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class MyFanshiLoadMoreListener implements OnLoadMoreListener {
  private final MyFanshiActivity activity;

  private MyFanshiLoadMoreListener(MyFanshiActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(MyFanshiActivity activity) {
    return new MyFanshiLoadMoreListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMoreFans();
  }
}
