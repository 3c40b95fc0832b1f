/*
 * Routes a channel tag click to PublishShootPointActivtiy's selectChannel; create builds one
 * listener per tag, so each TextView needs its own instance.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;
import android.widget.TextView;

/**
 * Captures one TextView and its position at creation, so every click reports that fixed pair to
 * selectChannel.
 */
final class PublishShootPointChannelClickListener implements View.OnClickListener {
  private final PublishShootPointActivtiy activity;

  private final TextView view;

  private final int position;

  private PublishShootPointChannelClickListener(PublishShootPointActivtiy activity, TextView view,
      int position) {
    this.activity = activity;
    this.view = view;
    this.position = position;
  }

  public static View.OnClickListener create(PublishShootPointActivtiy activity, TextView view,
      int position) {
    return new PublishShootPointChannelClickListener(activity, view, position);
  }

  @Override
  public void onClick(View clicked) {
    // Passes both the captured TextView and the view actually clicked, which differ if this
    // listener is set on another view; position is the value given at creation, not read from
    // either view.
    activity.selectChannel(view, position, clicked);
  }
}
