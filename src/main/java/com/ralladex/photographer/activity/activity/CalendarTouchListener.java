/*
 * Feeds every touch on the attached view to the activity's gestureDetector, and reports the touch
 * as consumed only when the detector returns true.
 */
package com.ralladex.photographer.activity.activity;

import android.view.MotionEvent;
import android.view.View;

class CalendarTouchListener implements View.OnTouchListener {
  final CalendarActivity activity;

  CalendarTouchListener(final CalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(final View v, final MotionEvent event) {
    return activity.gestureDetector.onTouchEvent(event);
  }
}
