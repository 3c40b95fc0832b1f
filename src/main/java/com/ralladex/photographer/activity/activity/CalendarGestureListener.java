/*
 * Turns horizontal flings on the calendar into month changes: a leftward swipe of more than 120
 * pixels shows the next month, and a rightward one shows the previous month.
 */
package com.ralladex.photographer.activity.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {
  final CalendarActivity activity;

  CalendarGestureListener(final CalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
      final float velocityY) {
    // Start x minus end x: from 300 to 150 gives 150, which is over 120, so it counts as a swipe
    // left; shorter flings return false and stay unhandled.
    if (e1.getX() - e2.getX() > 120) {
      activity.showNextMonth(0);
      return true;
    } else if (e1.getX() - e2.getX() < -120) {
      activity.showPreviousMonth(0);
      return true;
    } else {
      return false;
    }
  }
}
