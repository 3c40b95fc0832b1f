/*
 * Passes the three option indices chosen in an options picker, in the same order, to
 * PublishActionActivity.setAddress. The private constructor leaves create as the only way to build
 * one.
 */
package com.ralladex.photographer.activity.activity;

import com.ralladex.photographer.widget.OnOptionsSelectListener;

final class PublishAddressSelectListener implements OnOptionsSelectListener {
  private final PublishActionActivity activity;

  private PublishAddressSelectListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static OnOptionsSelectListener create(PublishActionActivity activity) {
    return new PublishAddressSelectListener(activity);
  }

  @Override
  public void onOptionsSelect(int option1, int option2, int option3) {
    activity.setAddress(option1, option2, option3);
  }
}
