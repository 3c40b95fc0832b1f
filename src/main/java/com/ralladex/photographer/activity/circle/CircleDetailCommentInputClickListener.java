/*
 * Routes debounced clicks on CircleDetailActivity's comment input to the activity's shared onClick
 * handler, the same one the other detail click listener calls, so onClick must recognise this
 * view.
 */
package com.ralladex.photographer.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CircleDetailCommentInputClickListener extends DebouncingOnClickListener {
  final CircleDetailActivity$$ViewBinder binder;

  final CircleDetailActivity activity;

  CircleDetailCommentInputClickListener(CircleDetailActivity$$ViewBinder binder,
      CircleDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
