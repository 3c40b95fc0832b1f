/*
 * Sends every adapter-view item click to PublishActionActivity.onActivityTypeSelected, with
 * parent, view, position and id unchanged.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;
import android.widget.AdapterView;

final class PublishActivityTypeItemClickListener implements AdapterView.OnItemClickListener {
  private final PublishActionActivity activity;

  private PublishActivityTypeItemClickListener(PublishActionActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to build one, and its return type
   * hides the class.
   */
  public static AdapterView.OnItemClickListener create(PublishActionActivity activity) {
    return new PublishActivityTypeItemClickListener(activity);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onActivityTypeSelected(parent, view, position, id);
  }
}
