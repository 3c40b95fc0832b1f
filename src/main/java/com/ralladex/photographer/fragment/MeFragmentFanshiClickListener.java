package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * One of the eleven debounced routes into target.onClick, which separates them by the view.
 */
class MeFragmentFanshiClickListener extends DebouncingOnClickListener {
    final MeFragment$$ViewBinder binder;
    final MeFragment target;

    MeFragmentFanshiClickListener(MeFragment$$ViewBinder binder, MeFragment meFragment) {
        this.binder = binder;
        this.target = meFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
