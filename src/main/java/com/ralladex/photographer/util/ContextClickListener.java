package com.ralladex.photographer.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

/**
 * Button callback that carries a context, a text and a code to DialogUtils. It holds a strong
 * reference to the context for the dialog's lifetime.
 */
final class ContextClickListener implements SingleButtonCallback {
    private final Context context;
    private final String text;
    private final int code;

    private ContextClickListener(Context context, String text, int code) {
        this.context = context;
        this.text = text;
        this.code = code;
    }

    public static SingleButtonCallback create(Context context, String text, int code) {
        return new ContextClickListener(context, text, code);
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        DialogUtils.handleContextClick(context, text, code, dialog, which);
    }
}
