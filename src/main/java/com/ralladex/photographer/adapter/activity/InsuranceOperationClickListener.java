/*
 * On click, reports the entity's id as a String to the adapter's DateSelectListener; that listener
 * field is used without a null check, so it must be set before any click.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import com.ralladex.photographer.entity.InsureUserEntity;

class InsuranceOperationClickListener implements View.OnClickListener{

    final InsureUserEntity entity;
    final InsuranceOperationAdapter adapter;

    InsuranceOperationClickListener(InsuranceOperationAdapter adapter, InsureUserEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onDateSelected(String.valueOf(entity.getId()));
    }

}
