package com.ralladex.photographer.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ralladex.photographer.adapter.CommentAdapter2;

/**
 * The adapter is captured at creation and passed on every click, even if the list later gets
 * another adapter.
 */
final class CommentActivityItemClickListener implements AdapterView.OnItemClickListener {
    private final CommentActivityFragment fragment;
    private final CommentAdapter2 adapter;

    private CommentActivityItemClickListener(CommentActivityFragment fragment, CommentAdapter2 commentAdapter2) {
        this.fragment = fragment;
        this.adapter = commentAdapter2;
    }

    public static AdapterView.OnItemClickListener create(CommentActivityFragment fragment, CommentAdapter2 commentAdapter2) {
        return new CommentActivityItemClickListener(fragment, commentAdapter2);
    }

    @Override
    public void onItemClick(android.widget.AdapterView adapterView, View view, int i, long j) {
        // i and j are the clicked position and row id, passed on unchanged.
        this.fragment.onExpressionClick(this.adapter, adapterView, view, i, j);
    }
}
