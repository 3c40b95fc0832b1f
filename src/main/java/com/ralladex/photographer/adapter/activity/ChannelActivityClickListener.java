/*
 * Holds one channel activity item; a click opens that item's detail screen through
 * ActivityNavigator.openActivityDetail with the owning adapter's context and the item's id and
 * title.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import com.ralladex.photographer.entity.ChannelActivityEntity;
import com.ralladex.photographer.system.ActivityNavigator;

class ChannelActivityClickListener implements View.OnClickListener {

    final ChannelActivityEntity.ChannelActivityBean bean;
    final ChannelActivityAdapter adapter;

    ChannelActivityClickListener(ChannelActivityAdapter adapter, ChannelActivityEntity.ChannelActivityBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openActivityDetail(adapter.context,bean.getId(),bean.getTitle());
    }
}
