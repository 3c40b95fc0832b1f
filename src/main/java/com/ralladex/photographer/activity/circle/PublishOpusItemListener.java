package com.ralladex.photographer.activity.circle;

import android.view.View;

import com.ralladex.photographer.adapter.shootpoint.ItemActionListener;

/**
 * Passes item actions from the publish-opus image list to PublishOpusActivity.handleImageAction,
 * keeping the position and view; instances are made through the static create factory.
 */
final class PublishOpusItemListener implements ItemActionListener {
  private final PublishOpusActivity activity;

  private PublishOpusItemListener(PublishOpusActivity activity) {
    this.activity = activity;
  }

  public static ItemActionListener create(PublishOpusActivity activity) {
    return new PublishOpusItemListener(activity);
  }

  @Override
  public void onItemAction(int position, View view) {
    activity.handleImageAction(position,view);
  }

}
