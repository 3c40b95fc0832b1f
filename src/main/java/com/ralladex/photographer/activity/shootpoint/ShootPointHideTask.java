package com.ralladex.photographer.activity.shootpoint;

/**
 * Runnable whose run calls the activity's openSearch; it keeps a strong reference to the activity.
 */
final class ShootPointHideTask implements Runnable {
  private final ShootPointSearchActivity activity;

  private ShootPointHideTask(ShootPointSearchActivity activity) {
    this.activity = activity;
  }

  public static Runnable of(ShootPointSearchActivity activity) {
    return new ShootPointHideTask(activity);
  }

  @Override
  public void run() {
    activity.openSearch();
  }
}
