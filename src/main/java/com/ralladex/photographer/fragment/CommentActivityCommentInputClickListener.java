/*
 * Routes a debounced click on the comment input view to CommentActivityFragment.onClick;
 * ButterKnife's base class lets one click through and ignores repeats until the main thread has
 * finished handling it.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentActivityCommentInputClickListener extends DebouncingOnClickListener {
    final CommentActivityFragment$$ViewBinder binder;
    final CommentActivityFragment target;

    CommentActivityCommentInputClickListener(CommentActivityFragment$$ViewBinder binder, CommentActivityFragment commentActivityFragment) {
        this.binder = binder;
        this.target = commentActivityFragment;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
