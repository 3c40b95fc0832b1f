/*
 * Wraps disableAuthButton on the change-password activity as an Rx Action0, so an observable chain
 * can run it as a no-argument callback.
 */
package com.ralladex.photographer.activity.me;

import rx.functions.Action0;

final class ChangePwdDisableCodeButtonAction implements Action0 {

    private final ChangePwdActivity activity;

    private ChangePwdDisableCodeButtonAction(ChangePwdActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(ChangePwdActivity activity) {
        return new ChangePwdDisableCodeButtonAction(activity);
    }

    @Override
    public void call() {
        activity.disableAuthButton();
    }
}
