/*
 * No-argument Rx callback paired with the disable action: calling it runs
 * ForgetPwdActivity.enableAuthCode on the activity given to create.
 */
package com.ralladex.photographer.activity.register;

import rx.functions.Action0;

final class ForgetPwdEnableCodeButtonAction implements Action0 {
  private final ForgetPwdActivity activity;

  private ForgetPwdEnableCodeButtonAction(ForgetPwdActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(ForgetPwdActivity activity) {
    return new ForgetPwdEnableCodeButtonAction(activity);
  }

  @Override
  public void call() {
    activity.enableAuthCode();
  }
}
