/*
 * Debounced click forwarded to MeFragment.onClick, which receives the view and shares this entry
 * point with the other MeFragment click listeners.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentIconClickListener extends DebouncingOnClickListener {
    final MeFragment$$ViewBinder binder;
    final MeFragment target;

    MeFragmentIconClickListener(MeFragment$$ViewBinder binder, MeFragment meFragment) {
        this.binder = binder;
        this.target = meFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
