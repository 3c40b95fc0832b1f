/*
 * Draws the window's content under the status bar, then pads chosen views back down by the bar's
 * height, read from the system dimension resource. setStatusBarColor should be paired with an
 * adjust method on the topmost views; both use the same API level threshold.
 */
package com.ralladex.photographer.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：setStatusBarColor 让内容铺到状态栏下面，adjustLayout / adjustTopBar 再把内容让出
 * 状态栏的高度。Android 4.4 以下状态栏不透明，这些方法什么也不做。
 */
public class LayoutUtil {

    public static void setStatusBarColor(Activity activity, @ColorRes int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, clearing the translucent flag and enabling bar backgrounds
            // lets the colour apply, while the layout flags keep content drawn beneath the bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(activity.getResources().getColor(color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat can only make the bar translucent, so the colour argument has no effect
            // there.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 内容区的上边距加上状态栏高度
     */
    public static void adjustLayout(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Adds to the existing padding, so calling it twice on one view pads twice.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * 顶栏伸到状态栏下面：高度与上边距都加上状态栏高度，顶栏里的内容仍在原来的位置
     */
    public static void adjustTopBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight(view.getContext());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed height grows; a
            // wrap-content bar grows through the padding alone.
            if (params != null && params.height > 0) {
                // Example: a 144 px bar with a 72 px status bar becomes 216 px, and 72 px of
                // padding keeps its content in the lower 144 px.
                params.height += statusBarHeight;
                view.setLayoutParams(params);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the resource is absent, and the height then counts as 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
