/*
 * Click handler for one row of ActivityCommAdapter. It opens the activity detail screen for the
 * bound DataBean, using the adapter's context.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import com.ralladex.photographer.entity.HomeActivityEntity.DataBean;
import com.ralladex.photographer.system.ActivityNavigator;

class CommActivityClickListener implements View.OnClickListener {

    final ActivityCommAdapter adapter;
    final DataBean bean;

    CommActivityClickListener(ActivityCommAdapter adapter, DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Id and title are read from the bean at click time, not when the listener was created.
        ActivityNavigator.openActivityDetail(adapter.context, bean.getId(), bean.getTitle());
    }
}
