/*
 * Turns a click into a call to showTimePicker on the birthday activity and passes the clicked view
 * along.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

final class BrithdayClickListener implements View.OnClickListener {

    private final EditBrithdayActivity activity;

    private BrithdayClickListener(EditBrithdayActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static View.OnClickListener create(EditBrithdayActivity activity) {
        return new BrithdayClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.showTimePicker(view);
    }
}
