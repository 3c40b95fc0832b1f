/*
 * Connects the options picker to PublishShootPointActivtiy's address choice; create is the sole
 * way to build one, and it holds the activity for as long as the picker keeps it. No index is
 * checked or changed here, so range rules rest with selectAddress.
 */
package com.ralladex.photographer.activity.shootpoint;

import com.ralladex.photographer.widget.OnOptionsSelectListener;

final class PublishShootPointAddressSelectListener implements OnOptionsSelectListener {
  private final PublishShootPointActivtiy activity;

  private PublishShootPointAddressSelectListener(PublishShootPointActivtiy activity) {
    this.activity = activity;
  }

  public static OnOptionsSelectListener create(PublishShootPointActivtiy activity) {
    return new PublishShootPointAddressSelectListener(activity);
  }

  /**
   * Hands the three selected option indexes, in the same order, to selectAddress.
   */
  @Override
  public void onOptionsSelect(int option1, int option2, int option3) {
    activity.selectAddress(option1, option2, option3);
  }
}
