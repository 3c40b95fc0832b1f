/*
 * Sends every item click from an adapter view to PublishActionActivity.onDisclaimerSelected,
 * passing parent, view, position and id as given. The constructor is private, so create is the
 * only way to build one.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;
import android.widget.AdapterView;

final class PublishDisclaimerItemClickListener implements AdapterView.OnItemClickListener {
  private final PublishActionActivity activity;

  private PublishDisclaimerItemClickListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  public static AdapterView.OnItemClickListener create(PublishActionActivity activity) {
    return new PublishDisclaimerItemClickListener(activity);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onDisclaimerSelected(parent, view, position, id);
  }
}
