/*
 * Forwards a debounced ButterKnife click to CircleFragment.onClick with the clicked view; the base
 * class lets one click through and drops further clicks until the main thread has handled it.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CircleDebouncingClickListener extends DebouncingOnClickListener {
    final CircleFragment$$ViewBinder binder;
    final CircleFragment target;

    CircleDebouncingClickListener(CircleFragment$$ViewBinder binder, CircleFragment circleFragment) {
        this.binder = binder;
        this.target = circleFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
