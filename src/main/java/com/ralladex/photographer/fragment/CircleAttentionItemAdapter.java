/*
 * Holds its CircleAttentionListFragment and receives item clicks with the clicked view and adapter
 * position, though its handler body is empty.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;

class CircleAttentionItemAdapter extends ItemClickListener {
    final CircleAttentionListFragment fragment;

    CircleAttentionItemAdapter(CircleAttentionListFragment circleAttentionListFragment) {
        this.fragment = circleAttentionListFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
