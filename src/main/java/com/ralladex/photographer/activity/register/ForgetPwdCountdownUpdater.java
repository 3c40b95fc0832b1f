/*
 * Rx subscriber action for the password-reset countdown. Each value it receives is cast to Long
 * and handed to ForgetPwdActivity.showCountdown; because the constructor is private, instances
 * come only from create.
 */
package com.ralladex.photographer.activity.register;

import rx.functions.Action1;

final class ForgetPwdCountdownUpdater implements Action1 {
  private final ForgetPwdActivity activity;

  private ForgetPwdCountdownUpdater(ForgetPwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ForgetPwdActivity activity) {
    return new ForgetPwdCountdownUpdater(activity);
  }

  @Override
  public void call(Object remainingSeconds) {
    activity.showCountdown((Long) remainingSeconds);
  }
}
