package com.ralladex.photographer.activity.me;

import android.support.v4.widget.cl;

final class ShootPointRefreshListener implements cl {
  private final MyShootPointActivity activity;

  private ShootPointRefreshListener(MyShootPointActivity activity) {
    this.activity = activity;
  }

  public static cl create(MyShootPointActivity activity) {
    return new ShootPointRefreshListener(activity);
  }

  @Override
  public void a() {
    activity.refreshShootPoints();
  }
}
