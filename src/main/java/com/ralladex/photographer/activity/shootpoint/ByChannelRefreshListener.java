package com.ralladex.photographer.activity.shootpoint;

import android.support.v4.widget.cl;

final class ByChannelRefreshListener implements cl {
  private final ShootPointByChannelActivity activity;

  private ByChannelRefreshListener(ShootPointByChannelActivity activity) {
    this.activity = activity;
  }

  public static cl create(ShootPointByChannelActivity activity) {
    return new ByChannelRefreshListener(activity);
  }

  /**
   * Forwards a() to the activity's refresh(). Instances are built only through create.
   */
  @Override
  public void a() {
    activity.refresh();
  }
}
