/*
 * Sets an enrollment button's label and, from the enrollment state, whether it can be tapped and
 * which background it shows.
 */
package com.ralladex.photographer.util;

import android.widget.Button;

import com.ralladex.photographer.R;

/**
 * 活动详情的报名按钮：显示报名提示语；报名状态为 1（报名中）时可点，否则置灰不可点
 */
public class ApplyButtonUtil {

    public static void updateState(Button button, int enrollState, String enrollText) {
        button.setText(enrollText);
        // Only state 1 enables the button; any other value, including 0 or negatives, greys it
        // out.
        if (enrollState == 1) {
            button.setEnabled(true);
            button.setBackgroundResource(R.drawable.bg_btn_yellow);
        } else {
            button.setEnabled(false);
            button.setBackgroundResource(R.drawable.bg_activity_state_uncheck);
        }
    }
}
