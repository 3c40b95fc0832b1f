package com.ralladex.photographer.util;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

/**
 * Stateless button callback; a single shared instance serves every dialog and forwards every click
 * to DialogUtils.
 */
final class SharedDialogClickListener implements SingleButtonCallback {
    private static final SharedDialogClickListener INSTANCE = new SharedDialogClickListener();

    private SharedDialogClickListener() {
    }

    public static SingleButtonCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        DialogUtils.handleSharedDialogClick(dialog, which);
    }
}
