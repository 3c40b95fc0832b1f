package com.ralladex.photographer.activity.me;

import rx.functions.Func1;

/**
 * Maps each emitted value to what remainingSeconds returns; anything other than a Long fails the
 * cast.
 */
final class ChangePwdCountdownMapper implements Func1 {

    private final ChangePwdActivity activity;

    private ChangePwdCountdownMapper(ChangePwdActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(ChangePwdActivity activity) {
        return new ChangePwdCountdownMapper(activity);
    }

    @Override
    public Object call(Object value) {
        return activity.remainingSeconds((Long) value);
    }
}
