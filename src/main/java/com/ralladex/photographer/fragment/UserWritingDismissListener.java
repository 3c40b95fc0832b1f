/*
 * Notifies UserWritingFragment through onPopupDismiss each time the PopupWindow it is attached to
 * is dismissed.
 */
package com.ralladex.photographer.fragment;

import android.widget.PopupWindow;

final class UserWritingDismissListener implements PopupWindow.OnDismissListener {
    private final UserWritingFragment fragment;

    private UserWritingDismissListener(UserWritingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Factory returning the interface type; the constructor is private.
     */
    public static PopupWindow.OnDismissListener create(UserWritingFragment fragment) {
        return new UserWritingDismissListener(fragment);
    }

    @Override
    public void onDismiss() {
        this.fragment.onPopupDismiss();
    }
}
