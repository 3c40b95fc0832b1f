/*
 * Delegates every touch event on the view it is set on to CommentActivityFragment.hideFaceOnTouch.
 */
package com.ralladex.photographer.fragment;

import android.view.MotionEvent;
import android.view.View;

final class CommentActivityTouchListener implements View.OnTouchListener {
    private final CommentActivityFragment fragment;

    private CommentActivityTouchListener(CommentActivityFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(CommentActivityFragment fragment) {
        return new CommentActivityTouchListener(fragment);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The fragment's result goes straight back to the view system: true consumes the event,
        // false lets the view handle it as usual.
        return this.fragment.hideFaceOnTouch(view, motionEvent);
    }
}
