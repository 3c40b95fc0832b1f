package com.ralladex.photographer.activity.common;

import android.support.v4.widget.cl;

/**
 * Refresh callback that reloads the list through CommentActivity.fetchComments.
 */
final class CommentRefreshListener implements cl {
  private final CommentActivity activity;

  private CommentRefreshListener(CommentActivity activity) {
    this.activity = activity;
  }

  public static cl create(CommentActivity activity) {
    return new CommentRefreshListener(activity);
  }

  @Override
  public void a() {
    activity.fetchComments();
  }
}
