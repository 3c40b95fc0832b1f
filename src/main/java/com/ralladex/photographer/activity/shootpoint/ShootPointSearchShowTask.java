/*
 * A Runnable that calls openSearch on its ShootPointSearchActivity when run, so opening the search
 * can be handed to anything that accepts a Runnable.
 */
package com.ralladex.photographer.activity.shootpoint;

final class ShootPointSearchShowTask implements Runnable {
  private final ShootPointSearchActivity activity;

  private ShootPointSearchShowTask(ShootPointSearchActivity activity) {
    this.activity = activity;
  }

  public static Runnable of(ShootPointSearchActivity activity) {
    return new ShootPointSearchShowTask(activity);
  }

  @Override
  public void run() {
    activity.openSearch();
  }
}
