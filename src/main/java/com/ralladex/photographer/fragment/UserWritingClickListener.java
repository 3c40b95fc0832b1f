package com.ralladex.photographer.fragment;

import android.view.View;

/**
 * Every click goes to toggleScreen with the clicked view, so one instance
 * can serve several views.
 */
final class UserWritingClickListener implements View.OnClickListener {
    private final UserWritingFragment fragment;

    private UserWritingClickListener(UserWritingFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(UserWritingFragment fragment) {
        return new UserWritingClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.toggleScreen(view);
    }
}
