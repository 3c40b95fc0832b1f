/*
 * Delegates touch events on the publish screen to the activity's onScrollTouch. Its return value
 * decides whether the event is consumed. Instances come only from the static factory.
 */
package com.ralladex.photographer.activity.activity;

import android.view.MotionEvent;
import android.view.View;

final class PublishTouchListener implements View.OnTouchListener {
  private final PublishActionActivity activity;

  private PublishTouchListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static View.OnTouchListener create(PublishActionActivity activity) {
    return new PublishTouchListener(activity);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return activity.onScrollTouch(view, event);
  }
}
