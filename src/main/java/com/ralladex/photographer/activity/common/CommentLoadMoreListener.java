/*
 * Forwards load-more events from the list widget to CommentActivity.loadMoreComments, so the
 * activity keeps the comment paging logic while this object only holds its reference.
 */
package com.ralladex.photographer.activity.common;

import com.ralladex.photographer.widget.OnLoadMoreListener;

final class CommentLoadMoreListener implements OnLoadMoreListener {
  private final CommentActivity activity;

  private CommentLoadMoreListener(CommentActivity activity) {
    this.activity = activity;
  }

  public static OnLoadMoreListener create(CommentActivity activity) {
    return new CommentLoadMoreListener(activity);
  }

  @Override
  public void onLoadMore() {
    activity.loadMoreComments();
  }
}
