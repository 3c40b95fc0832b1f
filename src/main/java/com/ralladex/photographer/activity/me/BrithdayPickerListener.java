/*
 * Hands the date chosen in the time picker to the birthday activity through setSelectedDate, which
 * decides what to keep or show.
 */
package com.ralladex.photographer.activity.me;

import java.util.Date;

final class BrithdayPickerListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {

    private final EditBrithdayActivity activity;

    private BrithdayPickerListener(EditBrithdayActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    public static com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener create(EditBrithdayActivity activity) {
        return new BrithdayPickerListener(activity);
    }

    @Override
    public void onTimeSelect(Date date) {
        activity.setSelectedDate(date);
    }
}
