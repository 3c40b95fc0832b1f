/*
 * Hands each click that ButterKnife's debouncing lets through to MainActivity.onClick with the
 * clicked view; the binder is kept in a field beside the activity.
 */
package com.ralladex.photographer.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.MainActivity$$ViewBinder;

/**
 * Passes clicks on to the view; repeats are dropped until butterknife re-enables clicks.
 */
public class PopHomeReleaseActivityClickListener  extends DebouncingOnClickListener {
    final MainActivity$$ViewBinder binder;
    final MainActivity view;

    public PopHomeReleaseActivityClickListener(MainActivity$$ViewBinder binder, MainActivity view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        // Called from the base class's onClick, which has already switched clicks off for the
        // whole app until its posted task turns them back on.
        this.view.onClick(v);
    }
}
