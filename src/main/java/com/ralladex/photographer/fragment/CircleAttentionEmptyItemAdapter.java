/*
 * Item-click callback for a CircleAttentionListFragment list; it keeps a reference to the fragment
 * but takes each click without acting on it.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;

class CircleAttentionEmptyItemAdapter extends ItemClickListener {
    final CircleAttentionListFragment fragment;

    CircleAttentionEmptyItemAdapter(CircleAttentionListFragment circleAttentionListFragment) {
        this.fragment = circleAttentionListFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
