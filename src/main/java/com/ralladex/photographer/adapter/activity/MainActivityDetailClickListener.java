/*
 * Opens MainTypeActivity for one home entry, passing its type id as the String extra "typeId" and
 * its name as "typeName". The context given to the constructor builds the Intent and is passed to
 * ActivityNavigator.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.activity.activity.MainTypeActivity;
import com.ralladex.photographer.entity.HomeActivityEntity;
import com.ralladex.photographer.system.ActivityNavigator;

class MainActivityDetailClickListener implements View.OnClickListener {

    final HomeActivityEntity entity;
    final MainActivityDetailAdapter adapter;
    final Context context;

    MainActivityDetailClickListener(MainActivityDetailAdapter adapter, Context context, HomeActivityEntity entity) {
        this.adapter = adapter;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, MainTypeActivity.class);
        intent.putExtra("typeId", String.valueOf(entity.getType_id()));
        intent.putExtra("typeName", entity.getName());
        ActivityNavigator.getInstance().startActivity(context, intent);
    }
}
