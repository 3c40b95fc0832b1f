/*
 * Holds the tick state and mirrors it into the dialog's icon and an optional outside icon; tapping
 * the tick row toggles it, and the OK button only dismisses.
 */
package com.ralladex.photographer.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ralladex.photographer.R;

/**
 * 报名前的保险须知：勾选"我已阅读保险须知"后，对话框里的勾和报名页上的勾（setTickIcon 给的图标）
 * 一起变为已勾选；点"确定"关闭。
 */
public class MustBuyDialog extends Dialog {
    private final ImageView dialogTick;
    private ImageView tickIcon;
    /**
     * Starts false, but the dialog's icon shows whatever the layout sets until setChecked runs.
     */
    private boolean checked = false;

    public MustBuyDialog(Context context) {
        super(context);
        // Must run before setContentView, as Android refuses window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_must_buy);
        dialogTick = (ImageView) findViewById(R.id.iv_tick);
        findViewById(R.id.rl_tick).setOnClickListener(v -> setChecked(!checked));
        findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }

    /**
     * 报名页上与对话框同步的勾
     */
    public void setTickIcon(ImageView tickIcon) {
        // Does not redraw the icon; it follows the state from the next setChecked on.
        this.tickIcon = tickIcon;
    }

    /**
     * 对话框宽度为屏幕宽度的 85%
     */
    public void adjustWindow(Activity activity) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // On a 1080px-wide screen this gives 918px.
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85);
        getWindow().setAttributes(params);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        int icon = checked ? R.drawable.ic_tick_normal : R.drawable.ic_uncheck_normal;
        dialogTick.setImageResource(icon);
        // Without an outside icon only the dialog's tick changes.
        if (tickIcon != null) {
            tickIcon.setImageResource(icon);
        }
    }

    public boolean isChecked() {
        return checked;
    }
}
