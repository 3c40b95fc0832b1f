/*
 * Sends a debounced click on the emoji control to CommentActivityFragment.onClick, which receives
 * the clicked view and so shares one handler with the input and send listeners.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentActivityEmojiClickListener extends DebouncingOnClickListener {
    final CommentActivityFragment$$ViewBinder binder;
    final CommentActivityFragment target;

    CommentActivityEmojiClickListener(CommentActivityFragment$$ViewBinder binder, CommentActivityFragment commentActivityFragment) {
        this.binder = binder;
        this.target = commentActivityFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
