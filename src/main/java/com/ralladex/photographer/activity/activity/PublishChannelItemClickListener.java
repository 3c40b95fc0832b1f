/*
 * Sends every item click from an adapter view to PublishActionActivity.onChannelSelected, with
 * parent, view, position and id unchanged. The constructor is private, so create is the only way
 * to build one.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;
import android.widget.AdapterView;

final class PublishChannelItemClickListener implements AdapterView.OnItemClickListener {
  private final PublishActionActivity activity;

  private PublishChannelItemClickListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static AdapterView.OnItemClickListener create(PublishActionActivity activity) {
    return new PublishChannelItemClickListener(activity);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onChannelSelected(parent, view, position, id);
  }
}
