/*
 * Bridges the list's load-more callback to CalendarActivity.loadActivities; the constructor is
 * private, so create is the only way to build one.
 */
package com.ralladex.photographer.activity.activity;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class CalendarLoadMoreListener implements OnLoadMoreListener {
  private final CalendarActivity activity;

  private CalendarLoadMoreListener(CalendarActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(CalendarActivity activity) {
    return new CalendarLoadMoreListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadActivities();
  }
}
