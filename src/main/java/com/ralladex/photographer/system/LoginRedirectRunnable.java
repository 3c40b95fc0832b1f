/*
 * Carries an activity and an authentication error to the UI thread. AuthErrorHandler posts it with
 * runOnUiThread, and run calls showLoginRedirect, which toasts the error message and opens the
 * login screen.
 */
package com.ralladex.photographer.system;

import android.app.Activity;

final class LoginRedirectRunnable implements Runnable {
  private final Activity activity;
  private final Throwable error;

  private LoginRedirectRunnable(Activity activity, Throwable error) {
    this.activity = activity;
    this.error = error;
  }

  /**
   * The constructor is private, so instances come only from this factory.
   */
  public static Runnable create(Activity activity, Throwable error) {
    return new LoginRedirectRunnable(activity, error);
  }

  @Override
  public void run() {
    AuthErrorHandler.showLoginRedirect(activity, error);
  }
}
