/*
 * Keeps a hidden or visible flag and changes the transformation and the right compound icon
 * together in showPassword; a finger lifted over the right icon's area flips the flag, and the
 * text starts hidden.
 */
package com.ralladex.photographer.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ralladex.photographer.R;

/**
 * 密码输入框：文字默认隐藏，点右侧的眼睛图标在显示与隐藏之间切换
 */
public class PwdEditText extends AppCompatEditText {
    private Drawable hiddenDrawable;
    private Drawable visibleDrawable;
    private boolean passwordVisible = false;

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        hiddenDrawable = getResources().getDrawable(R.drawable.ic_pwd_hidden);
        // setCompoundDrawables uses the bounds already set, so without them the icons would draw
        // at zero size.
        hiddenDrawable.setBounds(0, 0, hiddenDrawable.getIntrinsicWidth(), hiddenDrawable.getIntrinsicHeight());
        visibleDrawable = getResources().getDrawable(R.drawable.ic_pwd_visible);
        visibleDrawable.setBounds(0, 0, visibleDrawable.getIntrinsicWidth(), visibleDrawable.getIntrinsicHeight());
        showPassword(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int right = getWidth() - getPaddingRight();
            // The hit area is the icon's width left of the right padding, measured by the hidden
            // icon in both states: width 600, padding 20 and icon 48 give x in 532..580.
            if (event.getX() >= right - hiddenDrawable.getBounds().width() && event.getX() <= right) {
                showPassword(!passwordVisible);
            }
        }
        // Passed on in every case, so focus and cursor handling still run after a toggle.
        return super.onTouchEvent(event);
    }

    private void showPassword(boolean visible) {
        passwordVisible = visible;
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables is ordered left, top, right, bottom; only the right one is
        // replaced.
        setCompoundDrawables(drawables[0], drawables[1], visible ? visibleDrawable : hiddenDrawable, drawables[3]);
        // Changing the transformation puts the cursor at the start; keep it at the end.
        setSelection(length());
    }
}
