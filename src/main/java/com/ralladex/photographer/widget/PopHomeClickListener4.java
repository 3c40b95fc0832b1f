package com.ralladex.photographer.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.MainActivity$$ViewBinder;

/**
 * Passes clicks on to the view; repeats are dropped until butterknife re-enables clicks.
 */
public class PopHomeClickListener4  extends DebouncingOnClickListener {
    final MainActivity$$ViewBinder binder;
    final MainActivity view;

    public PopHomeClickListener4(MainActivity$$ViewBinder binder, MainActivity view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void doClick(View p0) {
        this.view.onClick(p0);
    }
}
