package com.ralladex.photographer.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the view; butterknife drops repeats until it re-enables itself.
 */
class PopHomeClickListener1 extends DebouncingOnClickListener {
    final  PopHomeView$$ViewBinder binder;
    final PopHomeView view;

    PopHomeClickListener1(PopHomeView$$ViewBinder binder, PopHomeView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void doClick(View p0) {
        this.view.onClick(p0);
    }
}
