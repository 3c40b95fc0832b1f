/*
 * Closes the dialog when its button is pressed; every dialog in DialogUtils uses this as its
 * cancel button.
 */
package com.ralladex.photographer.util;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

/**
 * Stateless button callback; a single shared instance forwards every click to
 * DialogUtils.handleDismissClick.
 */
final class DismissClickListener implements SingleButtonCallback {
    private static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    /**
     * Typed as the interface, so callers depend only on SingleButtonCallback.
     */
    public static SingleButtonCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        DialogUtils.handleDismissClick(dialog, which);
    }
}
