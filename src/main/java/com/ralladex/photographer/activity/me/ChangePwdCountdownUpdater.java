package com.ralladex.photographer.activity.me;

import rx.functions.Action1;

/**
 * Passes each emitted value to showCountdown. Values must be Long, or the cast throws.
 */
final class ChangePwdCountdownUpdater implements Action1 {

    private final ChangePwdActivity activity;

    private ChangePwdCountdownUpdater(ChangePwdActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ChangePwdActivity activity) {
        return new ChangePwdCountdownUpdater(activity);
    }

    @Override
    public void call(Object value) {
        activity.showCountdown((Long) value);
    }
}
