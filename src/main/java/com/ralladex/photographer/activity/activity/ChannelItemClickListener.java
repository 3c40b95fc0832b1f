/*
 * Supplies ChannelActivitiysActivity with an item-click listener through the static create method;
 * the private constructor means the activity reference is fixed when the listener is created.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes every item click, with parent, view, position and id unchanged, to
 * activity.onChannelSelected.
 */
final class ChannelItemClickListener implements AdapterView.OnItemClickListener {
  private final ChannelActivitiysActivity activity;

  private ChannelItemClickListener(ChannelActivitiysActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns the interface type, so callers depend only on AdapterView.OnItemClickListener.
   */
  public static AdapterView.OnItemClickListener create(ChannelActivitiysActivity activity) {
    return new ChannelItemClickListener(activity);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    activity.onChannelSelected(parent, view, position, id);
  }
}
