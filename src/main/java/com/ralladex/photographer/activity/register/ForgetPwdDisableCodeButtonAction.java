/*
 * No-argument Rx callback that runs ForgetPwdActivity.disableAuthCode on the activity captured by
 * create, which is the only way to build one.
 */
package com.ralladex.photographer.activity.register;

import rx.functions.Action0;

final class ForgetPwdDisableCodeButtonAction implements Action0 {
  private final ForgetPwdActivity activity;

  private ForgetPwdDisableCodeButtonAction(ForgetPwdActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(ForgetPwdActivity activity) {
    return new ForgetPwdDisableCodeButtonAction(activity);
  }

  @Override
  public void call() {
    activity.disableAuthCode();
  }
}
