/*
 * Calls UserActivityFragment.resetPopupState each time the PopupWindow this listener is registered
 * on is dismissed.
 */
package com.ralladex.photographer.fragment;

import android.widget.PopupWindow;

final class UserActivityDismissListener implements PopupWindow.OnDismissListener {
    private final UserActivityFragment fragment;

    private UserActivityDismissListener(UserActivityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the plain interface; the private constructor leaves this factory as the only way in.
     */
    public static PopupWindow.OnDismissListener create(UserActivityFragment fragment) {
        return new UserActivityDismissListener(fragment);
    }

    @Override
    public void onDismiss() {
        this.fragment.resetPopupState();
    }
}
