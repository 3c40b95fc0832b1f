/*
 * Closes the error screen on click without starting any other activity.
 */
package com.ralladex.photographer.system;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final CustomErrorActivity activity;

    FinishClickListener(CustomErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
