/*
 * Tags the two choices 0 and 1 and leaves click handling to an outside listener, while updateSex
 * keeps the stored value, the outside text and the highlight in step; touching outside closes it.
 */
package com.ralladex.photographer.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralladex.photographer.R;

/**
 * 选择性别：两项"男"（标签 0）和"女"（标签 1）。点选由 setOnSexClickListener 给的监听处理，
 * 它从所点项的标签读出性别交给 updateSex。
 */
public class SexDialog extends Dialog {
    private final TextView sexView;
    private final TextView maleView;
    private final TextView femaleView;
    private int sex;

    /**
     * @param sex    当前性别，0 为男，其它为女
     * @param sexView 显示性别的文字，随 updateSex 更新
     */
    public SexDialog(Context context, int sex, TextView sexView) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sex);
        this.sexView = sexView;
        maleView = (TextView) findViewById(R.id.tv_male);
        femaleView = (TextView) findViewById(R.id.tv_female);
        maleView.setTag(0);
        femaleView.setTag(1);
        setCanceledOnTouchOutside(true);
        // Runs in the constructor, so sexView must be given non-null.
        updateSex(sex);
    }

    public void setOnSexClickListener(View.OnClickListener listener) {
        maleView.setOnClickListener(listener);
        // The dialog neither closes nor updates on a choice by itself; both are left to this
        // listener.
        femaleView.setOnClickListener(listener);
    }

    /**
     * 记下性别，更新显示性别的文字和对话框里选中的一项
     */
    public void updateSex(int sex) {
        this.sex = sex;
        // Any value other than 0 counts as female: 2 shows 女 and highlights the female item.
        sexView.setText(sex == 0 ? "男" : "女");
        int selected = getContext().getResources().getColor(R.color.light_orange);
        int normal = getContext().getResources().getColor(R.color.one_level_text_color);
        maleView.setTextColor(sex == 0 ? selected : normal);
        femaleView.setTextColor(sex == 0 ? normal : selected);
    }

    public int getSex() {
        return sex;
    }
}
