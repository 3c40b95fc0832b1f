/*
 * Moves the tab indicator along with pager swipes, passing the position and the fractional offset
 * so the indicator follows the drag; page selection and scroll-state events are ignored.
 */
package com.ralladex.photographer.activity.common;

import android.support.v4.view.ViewPager;

class UserDetailPageListener implements ViewPager.OnPageChangeListener {
  final UserDetailActivity activity;

  UserDetailPageListener(UserDetailActivity userDetailActivity) {
    activity = userDetailActivity;
  }

  @Override
  public void onPageSelected(int i) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    activity.tabs.setScrollPosition(position, positionOffset, true);
  }

  @Override
  public void onPageScrollStateChanged(int i) {
  }
}
