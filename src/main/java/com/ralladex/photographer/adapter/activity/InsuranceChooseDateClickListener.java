/*
 * Each click flips the checked flag stored on the InsureUserEntity and calls notifyDataSetChanged,
 * so the list redraws from that flag rather than from the view.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import com.ralladex.photographer.entity.InsureUserEntity;

class InsuranceChooseDateClickListener implements View.OnClickListener{

    final InsureUserEntity entity;
    final InsuranceChooseDateAdapter adapter;

    InsuranceChooseDateClickListener(InsuranceChooseDateAdapter adapter, InsureUserEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        boolean checked = entity.isChecked();
        entity.setChecked(!checked);
        adapter.notifyDataSetChanged();
    }

}
