/*
 * Switches the pager to the tapped tab's position, which works because tabs and fragments share
 * the same order; unselecting or reselecting a tab does nothing.
 */
package com.ralladex.photographer.activity.common;

import android.support.design.widget.TabLayout;

class UserDetailTabListener implements TabLayout.OnTabSelectedListener {
  final UserDetailActivity activity;

  UserDetailTabListener(UserDetailActivity userDetailActivity) {
    activity = userDetailActivity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    activity.vpMain.setCurrentItem(tab.getPosition());
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
