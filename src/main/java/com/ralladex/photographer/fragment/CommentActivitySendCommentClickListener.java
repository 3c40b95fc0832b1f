/*
 * Routes a debounced click on the send control to CommentActivityFragment.onClick with the clicked
 * view, the same entry point the input and emoji listeners use, so that method must tell them
 * apart by view.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentActivitySendCommentClickListener extends DebouncingOnClickListener {
    final CommentActivityFragment$$ViewBinder binder;
    final CommentActivityFragment target;

    CommentActivitySendCommentClickListener(CommentActivityFragment$$ViewBinder binder, CommentActivityFragment commentActivityFragment) {
        this.binder = binder;
        this.target = commentActivityFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
