/*
 * Rx mapping function for the password-reset countdown. Each tick it receives is cast to Long and
 * passed to ForgetPwdActivity.computeRemaining, whose result becomes the emitted value.
 */
package com.ralladex.photographer.activity.register;

import rx.functions.Func1;

final class ForgetPwdCountdownMapper implements Func1 {
  private final ForgetPwdActivity activity;

  private ForgetPwdCountdownMapper(ForgetPwdActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(ForgetPwdActivity activity) {
    return new ForgetPwdCountdownMapper(activity);
  }

  @Override
  public Object call(Object tick) {
    return activity.computeRemaining((Long) tick);
  }
}
