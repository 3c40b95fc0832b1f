/*
 * Lets the shoot point image adapter ask PublishShootPointActivtiy to drop an image; create is the
 * only way to build one, and it holds the activity for as long as the adapter keeps the listener.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;

import com.ralladex.photographer.adapter.shootpoint.ShootPointItemListener;

/**
 * Passes the item's position and view, unchanged, to the publish activity's removeImage.
 */
final class PublishShootPointImageActionListener implements ShootPointItemListener {
  private final PublishShootPointActivtiy activity;

  private PublishShootPointImageActionListener(PublishShootPointActivtiy activity) {
    this.activity = activity;
  }

  public static ShootPointItemListener create(PublishShootPointActivtiy activity) {
    return new PublishShootPointImageActionListener(activity);
  }

  @Override
  public void onItemAction(int position, View view) {
    activity.removeImage(position, view);
  }
}
