/*
 * Remembers only a row position and forwards each click, with the clicked view, to
 * MyActivityProductAdapter.onItemClick, leaving the lookup of the row's data to the adapter.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

/**
 * 我的活动列表项的点击监听
 */
final class MyActivityProductClickListener implements View.OnClickListener {

    /**
     * 被点击的列表项的位置
     */
    private final int position;

    /**
     * 所属的适配器
     */
    private final MyActivityProductAdapter adapter;

    /**
     * 构造
     * @param adapter  所属的适配器
     * @param position 被点击的列表项的位置
     */
    private MyActivityProductClickListener(MyActivityProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * 创建点击监听
     * @param adapter  所属的适配器
     * @param position 被点击的列表项的位置
     */
    public static View.OnClickListener create(MyActivityProductAdapter adapter, int position) {
        // The position is fixed at creation, so a row rebound to another position needs a new
        // listener.
        return new MyActivityProductClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(position, v);
    }

}
