/*
 * Forwards a tap on a channel list item to the by-channel activity's onChannelItemClick. All four
 * AdapterView arguments pass through unchanged, so the handling lives in the activity; create is
 * the only way to build one.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;
import android.widget.AdapterView;

final class ChannelItemClickListener implements AdapterView.OnItemClickListener {
  private final ShootPointByChannelActivity activity;

  private ChannelItemClickListener(ShootPointByChannelActivity activity) {
    this.activity = activity;
  }

  public static AdapterView.OnItemClickListener create(ShootPointByChannelActivity activity) {
    return new ChannelItemClickListener(activity);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    activity.onChannelItemClick(parent, view, position, id);
  }
}
