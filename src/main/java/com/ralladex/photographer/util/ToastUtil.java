/*
 * The four colored variants share showColored, which builds a white, centered TextView on a
 * background color and shows it as the custom view of a new short toast; show instead uses the
 * platform's default toast layout.
 */
package com.ralladex.photographer.util;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ralladex.photographer.R;

/**
 * 短提示。show 为系统默认样式；showInfo/showSuccess/showWarning/showError 以各自的底色显示。
 */
public class ToastUtil {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showInfo(Context context, String message) {
        showColored(context, message, R.color.toast_info);
    }

    public static void showSuccess(Context context, String message) {
        showColored(context, message, R.color.toast_success);
    }

    public static void showWarning(Context context, String message) {
        showColored(context, message, R.color.toast_warning);
    }

    public static void showError(Context context, String message) {
        showColored(context, message, R.color.toast_error);
    }

    private static void showColored(Context context, String message, @ColorRes int color) {
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // The @ColorRes argument is a resource id, so it is resolved to an actual color value
        // here.
        textView.setBackgroundColor(context.getResources().getColor(color));
        // Padding is 12dp at the sides and half that above and below; at density 2.0 this is 24 px
        // and 12 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
