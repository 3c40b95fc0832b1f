/*
 * Hands touch events on a view to the detail activity's onListTouch. It returns that method's
 * result, so the activity decides whether each event counts as consumed.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.MotionEvent;
import android.view.View;

final class ShootPointDetailTouchListener implements View.OnTouchListener {
  private final ShootPointDetailActivity activity;

  private ShootPointDetailTouchListener(ShootPointDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnTouchListener create(ShootPointDetailActivity activity) {
    return new ShootPointDetailTouchListener(activity);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return activity.onListTouch(view, event);
  }
}
