/*
 * Dialog button callback that keeps the Context given to create and passes it, with the clicked
 * dialog and button, to DialogUtils.handleNetworkSettingsClick, which decides what the click does.
 */
package com.ralladex.photographer.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

final class NetworkSettingsClickListener implements SingleButtonCallback {
    /**
     * Held strongly for as long as the dialog keeps this callback.
     */
    private final Context context;

    private NetworkSettingsClickListener(Context context) {
        this.context = context;
    }

    public static SingleButtonCallback create(Context context) {
        return new NetworkSettingsClickListener(context);
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        DialogUtils.handleNetworkSettingsClick(context, dialog, which);
    }
}
