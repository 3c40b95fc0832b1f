package com.ralladex.photographer.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the view; repeats are dropped until butterknife re-enables clicks.
 */
class PopHomeClickListener2 extends DebouncingOnClickListener {
    final PopHomeView$$ViewBinder binder;

    final PopHomeView view;

    PopHomeClickListener2(PopHomeView$$ViewBinder binder, PopHomeView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
