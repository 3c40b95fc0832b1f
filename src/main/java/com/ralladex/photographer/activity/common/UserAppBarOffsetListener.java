/*
 * Relays each app bar scroll offset to UserDetailActivity.updateTitleBar, which compares it with
 * the bar's total scroll range to switch the toolbar between its collapsed and expanded styles.
 */
package com.ralladex.photographer.activity.common;

import android.support.design.widget.AppBarLayout;

final class UserAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  private final UserDetailActivity activity;

  private UserAppBarOffsetListener(UserDetailActivity activity) {
    this.activity = activity;
  }

  public static AppBarLayout.OnOffsetChangedListener create(UserDetailActivity activity) {
    return new UserAppBarOffsetListener(activity);
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    activity.updateTitleBar(appBarLayout, verticalOffset);
  }
}
