/*
 * On click, closes the error screen and starts the activity class taken from the crash intent,
 * restarting the app there.
 */
package com.ralladex.photographer.system;

import android.content.Intent;
import android.view.View;

class RestartClickListener implements View.OnClickListener {
    final CustomErrorActivity activity;
    final Class restartActivity;

    RestartClickListener(CustomErrorActivity activity, Class restartActivity) {
        this.activity = activity;
        this.restartActivity = restartActivity;
    }

    @Override
    public void onClick(View v) {
        //Restart app
        Intent intent = new Intent(activity, restartActivity);
        // finish only marks the activity to close, so starting the new activity from it right
        // afterwards still works.
        activity.finish();
        activity.startActivity(intent);
    }
}
