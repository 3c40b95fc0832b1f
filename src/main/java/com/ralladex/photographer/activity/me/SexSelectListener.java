/*
 * Click callback that passes the tapped view to UserInforActivity.onSexItemClicked(); instances
 * come only from create(), since the constructor is private.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

final class SexSelectListener implements View.OnClickListener {
  private final UserInforActivity activity;

  private SexSelectListener(UserInforActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UserInforActivity activity) {
    return new SexSelectListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onSexItemClicked(view);
  }
}
