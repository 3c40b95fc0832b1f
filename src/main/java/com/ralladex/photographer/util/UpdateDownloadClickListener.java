package com.ralladex.photographer.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

/**
 * Button callback that carries a context, the apk url and the title string id to DialogUtils. It
 * holds a strong reference to the context for the dialog's lifetime.
 */
final class UpdateDownloadClickListener implements SingleButtonCallback {
    private final Context context;
    private final String url;
    private final int titleRes;

    private UpdateDownloadClickListener(Context context, String url, int titleRes) {
        this.context = context;
        this.url = url;
        this.titleRes = titleRes;
    }

    public static SingleButtonCallback create(Context context, String url, int titleRes) {
        return new UpdateDownloadClickListener(context, url, titleRes);
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        DialogUtils.handleUpdateDownloadClick(context, url, titleRes, dialog, which);
    }
}
