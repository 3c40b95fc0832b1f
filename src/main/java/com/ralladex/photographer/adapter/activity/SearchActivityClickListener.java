/*
 * Keeps one search result row's ViewHolder and activity bean, and on click passes both, with the
 * clicked view, to the static SearchActivityAdapter.openActivity.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import com.ralladex.photographer.entity.SearchActivityEntity;

final class SearchActivityClickListener implements View.OnClickListener {

    /**
     * 将要打开的活动视图中的信息
     */
    private final SearchActivityEntity.ActivityBean bean;

    /**
     * 列表项的ViewHolder
     */
    private final SearchActivityAdapter.ViewHolder holder;

    /**
     * 构造
     * @param holder  列表项的ViewHolder
     * @param bean   将要打开的活动视图中的信息
     */
    private SearchActivityClickListener(SearchActivityAdapter.ViewHolder holder,
                                        SearchActivityEntity.ActivityBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    /**
     * 创建点击监听
     * @param holder  列表项的ViewHolder
     * @param bean   将要打开的活动视图中的信息
     */
    public static View.OnClickListener create(SearchActivityAdapter.ViewHolder holder,
                                              SearchActivityEntity.ActivityBean bean) {
        // The constructor is private, so this is the only way to build one; both fields are final,
        // so a rebound row needs a new listener to act on its new bean.
        return new SearchActivityClickListener(holder, bean);
    }

    @Override
    public void onClick(View v) {
        SearchActivityAdapter.openActivity(holder, bean, v);
    }
}
