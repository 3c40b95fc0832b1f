/*
 * Click listener that finishes the ImageBrowserActivity it was constructed with, whichever view
 * was clicked.
 */
package com.ralladex.photographer.widget;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final ImageBrowserActivity activity;

    FinishOnClickListener(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
