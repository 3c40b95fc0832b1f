/*
 * Keeps one home category row's ViewHolder and data bean, and on click hands both, with the
 * clicked view, to the static HomeTypeActivityAdapter.openActivityDetail.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import com.ralladex.photographer.entity.HomeTypeActivityEntity;

/**
 * 首页分类活动列表项的点击监听
 */
final class HomeTypeActivityClickListener implements View.OnClickListener {

    /**
     * 活动视图中的信息
     */
    private final HomeTypeActivityEntity.DataBean bean;

    /**
     * 列表项的ViewHolder
     */
    private final HomeTypeActivityAdapter.ViewHolder holder;

    /**
     * 构造
     * @param holder  列表项的ViewHolder
     * @param bean   活动信息
     */
    private HomeTypeActivityClickListener(HomeTypeActivityAdapter.ViewHolder holder,
                                          HomeTypeActivityEntity.DataBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    /**
     * 创建点击监听
     * @param holder  列表项的ViewHolder
     * @param bean   活动信息
     */
    public static View.OnClickListener create(HomeTypeActivityAdapter.ViewHolder holder,
                                              HomeTypeActivityEntity.DataBean bean) {
        // The constructor is private, so this is the only way to build one; both fields are final,
        // so a row bound to a new bean needs a new listener.
        return new HomeTypeActivityClickListener(holder, bean);
    }

    @Override
    public void onClick(View v) {
        HomeTypeActivityAdapter.openActivityDetail(holder, bean, v);
    }

}
