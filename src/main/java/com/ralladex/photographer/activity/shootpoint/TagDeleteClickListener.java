/*
 * Delete handler for one tag chip. It keeps the chip view and the tag's position from when the
 * chip was added. On click it asks the PublishTagClickListener that created it to remove that chip
 * and unmark the tag, passing the clicked view as well.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;

final class TagDeleteClickListener implements View.OnClickListener {
  private final PublishTagClickListener listener;

  private final View view;

  private final int position;

  private TagDeleteClickListener(PublishTagClickListener listener, View view, int position) {
    this.listener = listener;
    this.view = view;
    this.position = position;
  }

  public static View.OnClickListener create(PublishTagClickListener listener, View view,
      int position) {
    return new TagDeleteClickListener(listener, view, position);
  }

  @Override
  public void onClick(View clicked) {
    listener.removeTag(view, position, clicked);
  }
}
