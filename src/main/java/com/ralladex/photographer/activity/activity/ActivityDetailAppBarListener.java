/*
 * Forwards each collapsing app bar offset change to the detail activity. The activity's
 * onAppBarOffsetChanged holds the logic, and this listener only carries the app bar and its offset
 * across.
 */
package com.ralladex.photographer.activity.activity;

import android.support.design.widget.AppBarLayout;

final class ActivityDetailAppBarListener implements AppBarLayout.OnOffsetChangedListener {
  private final ActivityDetailActivity activity;

  private ActivityDetailAppBarListener(ActivityDetailActivity activity) {
    this.activity = activity;
  }

  public static AppBarLayout.OnOffsetChangedListener create(ActivityDetailActivity activity) {
    return new ActivityDetailAppBarListener(activity);
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    activity.onAppBarOffsetChanged(appBarLayout, verticalOffset);
  }
}
