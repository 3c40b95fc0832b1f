/*
 * One of several debounced listeners that all call MeFragment.onClick; only the clicked view
 * passed along tells that method which control fired.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentInsuranceListClickListener extends DebouncingOnClickListener {
    final MeFragment$$ViewBinder binder;
    final MeFragment target;

    MeFragmentInsuranceListClickListener(MeFragment$$ViewBinder binder, MeFragment meFragment) {
        this.binder = binder;
        this.target = meFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
