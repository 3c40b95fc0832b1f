/*
 * Connects an emoji grid's item clicks to CommentActivityFragment.onExpressionClick, so the
 * fragment receives the EmojiGridAdapter given at construction along with the parent view, row
 * view, position and row id.
 */
package com.ralladex.photographer.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ralladex.photographer.adapter.EmojiGridAdapter;

final class CommentActivityItemClickListener implements AdapterView.OnItemClickListener {
    private final CommentActivityFragment fragment;
    /**
     * The adapter supplied at creation; it is passed on with every click instead of being read
     * back from adapterView.
     */
    private final EmojiGridAdapter adapter;

    private CommentActivityItemClickListener(CommentActivityFragment fragment, EmojiGridAdapter emojiAdapter) {
        this.fragment = fragment;
        this.adapter = emojiAdapter;
    }

    public static AdapterView.OnItemClickListener create(CommentActivityFragment fragment, EmojiGridAdapter emojiAdapter) {
        return new CommentActivityItemClickListener(fragment, emojiAdapter);
    }

    @Override
    public void onItemClick(android.widget.AdapterView adapterView, View view, int i, long j) {
        this.fragment.onExpressionClick(this.adapter, adapterView, view, i, j);
    }
}
