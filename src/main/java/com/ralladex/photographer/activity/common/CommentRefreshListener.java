/*
 * Turns a swipe-to-refresh gesture into a call to CommentActivity.fetchComments; instances come
 * only from the static create factory because the constructor is private.
 */
package com.ralladex.photographer.activity.common;

import android.support.v4.widget.SwipeRefreshLayout;

final class CommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final CommentActivity activity;

  private CommentRefreshListener(CommentActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(CommentActivity activity) {
    return new CommentRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.fetchComments();
  }
}
