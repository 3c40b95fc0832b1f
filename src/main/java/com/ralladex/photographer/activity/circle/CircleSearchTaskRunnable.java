package com.ralladex.photographer.activity.circle;

/**
 * A Runnable, made by the static create factory, that opens CircleSearchActivity's search view
 * whenever it is run.
 */
final class CircleSearchTaskRunnable implements Runnable {
  private final CircleSearchActivity activity;

  private CircleSearchTaskRunnable(CircleSearchActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(CircleSearchActivity activity) {
    return new CircleSearchTaskRunnable(activity);
  }

  @Override
  public void run() {
    activity.openSearch();
  }
}
