/*
 * On click, opens ChannelActivitiysActivity for one home category entry. It sends the entry's id
 * as extra "id" with isShowPopupWindow set to true, and starts the screen through
 * ActivityNavigator with the adapter's context.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.activity.activity.ChannelActivitiysActivity;
import com.ralladex.photographer.entity.HomeClassActivity;
import com.ralladex.photographer.system.ActivityNavigator;

class HomeClassActivityClickListener implements View.OnClickListener {

    final HomeClassActivity activity;
    final HomeClassActivityAdapter adapter;

    HomeClassActivityClickListener(HomeClassActivityAdapter adapter, HomeClassActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = activity.getId();
        Intent intent = new Intent();
        // The integer id is converted to a String, so the receiving screen must read it as a
        // string extra.
        intent.putExtra("id",String.valueOf(id));
        intent.putExtra("isShowPopupWindow",true);
        intent.setClass(adapter.context, ChannelActivitiysActivity.class);
        // Started through ActivityNavigator with the adapter's context.
        ActivityNavigator.getInstance().startActivity(adapter.context, intent);
    }
}
