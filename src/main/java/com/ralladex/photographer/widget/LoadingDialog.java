/*
 * Wraps a Dialog built from the dialog_loading layout with the loading_dialog style. The content
 * view and message TextView are inflated once in the constructor. Touching outside the dialog
 * doesn't close it, so callers close it with dismiss.
 */
package com.ralladex.photographer.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralladex.photographer.R;

public class LoadingDialog {
    private Context context;
    private Dialog dialog;
    private TextView messageView;
    private View contentView;


    public LoadingDialog(Context context) {
        this.context = context;
        // Inflated with no parent because the Dialog becomes its parent through setContentView.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        messageView = (TextView) contentView.findViewById(R.id.txtMsg);
        createDialog();
    }

    private void createDialog() {
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
