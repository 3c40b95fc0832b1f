package com.ralladex.photographer.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the publish click to the activity; the debouncing base drops rapid repeat taps.
 */
class PublishOpusClickListener extends DebouncingOnClickListener {
  final PublishOpusActivity$$ViewBinder binder;

  final PublishOpusActivity activity;

  PublishOpusClickListener(PublishOpusActivity$$ViewBinder binder, PublishOpusActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
