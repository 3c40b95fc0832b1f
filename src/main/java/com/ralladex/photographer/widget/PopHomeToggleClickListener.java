/*
 * Routes each click that ButterKnife's debouncing lets through to MainActivity.onClick with the
 * same view; a binder field sits beside the activity.
 */
package com.ralladex.photographer.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.MainActivity$$ViewBinder;

/**
 * Forwards clicks to the view; butterknife drops repeats until it re-enables itself.
 */
public class PopHomeToggleClickListener extends DebouncingOnClickListener {
    final  MainActivity$$ViewBinder binder;
    final MainActivity view;

    public PopHomeToggleClickListener(MainActivity$$ViewBinder binder, MainActivity view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        // Runs from the base onClick once clicks are already off app-wide, until its posted task
        // turns them back on.
        this.view.onClick(v);
    }
}
