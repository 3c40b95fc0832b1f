package com.ralladex.photographer.util;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

/**
 * Stateless button callback; a single shared instance serves every logout dialog and forwards
 * every click to DialogUtils.
 */
final class LogoutClickListener implements SingleButtonCallback {
    private static final LogoutClickListener INSTANCE = new LogoutClickListener();

    private LogoutClickListener() {
    }

    public static SingleButtonCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        DialogUtils.handleLogoutClick(dialog, which);
    }
}
