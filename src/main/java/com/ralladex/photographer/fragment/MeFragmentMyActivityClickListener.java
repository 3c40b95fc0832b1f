/*
 * Sends a debounced click to MeFragment.onClick; since sibling listeners use the same method, the
 * view argument is what identifies this control there.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentMyActivityClickListener extends DebouncingOnClickListener {
    final MeFragment$$ViewBinder binder;
    final MeFragment target;

    MeFragmentMyActivityClickListener(MeFragment$$ViewBinder binder, MeFragment meFragment) {
        this.binder = binder;
        this.target = meFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
