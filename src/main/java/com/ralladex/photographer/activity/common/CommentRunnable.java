/*
 * Wraps CommentActivity.refreshComments as a Runnable, so the refresh can be handed to anything
 * that accepts a Runnable.
 */
package com.ralladex.photographer.activity.common;

final class CommentRunnable implements Runnable {
  private final CommentActivity activity;

  private CommentRunnable(CommentActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(CommentActivity activity) {
    return new CommentRunnable(activity);
  }

  @Override
  public void run() {
    activity.refreshComments();
  }
}
