package com.ralladex.photographer.fragment;

import android.view.View;

/**
 * Routes every click to onScreenClicked with the clicked view, so one
 * instance can serve several views.
 */
final class UserActivityClickListener implements View.OnClickListener {
    private final UserActivityFragment fragment;

    private UserActivityClickListener(UserActivityFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(UserActivityFragment fragment) {
        return new UserActivityClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onScreenClicked(view);
    }
}
