/*
 * Keeps one nearby activity bean and its adapter; onClick passes the bean and the clicked view to
 * the adapter's openActivity.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import com.ralladex.photographer.entity.NearActivityEntity;

/**
 * 附近活动列表项的点击监听
 */
final class NearActivityClickListener implements View.OnClickListener {

    /**
     * 将要打开的活动视图中的信息
     */
    private final NearActivityEntity.ActivityBean bean;

    /**
     * 所属的适配器
     */
    private final NearActivityAdapter adapter;

    /**
     * 构造
     * @param adapter  所属的适配器
     * @param bean   将要打开的活动视图中的信息
     */
    private NearActivityClickListener(NearActivityAdapter adapter, NearActivityEntity.ActivityBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * 创建点击监听
     * @param adapter  所属的适配器
     * @param bean   将要打开的活动视图中的信息
     */
    public static View.OnClickListener create(NearActivityAdapter adapter,
                                              NearActivityEntity.ActivityBean bean) {
        // The constructor is private, so this is the only way to build one; the bean is captured
        // at creation, so clicks act on the data the row had then.
        return new NearActivityClickListener(adapter, bean);
    }

    @Override
    public void onClick(View v) {
        adapter.openActivity(bean, v);
    }

}
