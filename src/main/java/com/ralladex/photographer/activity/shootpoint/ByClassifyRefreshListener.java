package com.ralladex.photographer.activity.shootpoint;

import android.support.v4.widget.cl;

/**
 * Forwards a() to the activity's reload(). Instances are built only through create.
 */
final class ByClassifyRefreshListener implements cl {
  private final ByClassifyShootPointActivity activity;

  private ByClassifyRefreshListener(ByClassifyShootPointActivity activity) {
    this.activity = activity;
  }

  public static cl create(ByClassifyShootPointActivity activity) {
    return new ByClassifyRefreshListener(activity);
  }

  @Override
  public void a() {
    activity.reload();
  }
}
