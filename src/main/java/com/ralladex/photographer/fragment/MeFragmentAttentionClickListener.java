/*
 * Passes a debounced click to MeFragment.onClick with the clicked view; the other MeFragment
 * listeners call the same method, so it must branch on the view.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentAttentionClickListener extends DebouncingOnClickListener {
    final MeFragment$$ViewBinder binder;
    final MeFragment target;

    MeFragmentAttentionClickListener(MeFragment$$ViewBinder binder, MeFragment meFragment) {
        this.binder = binder;
        this.target = meFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
