/*
 * On click, opens InsuranceInforActivity through ActivityNavigator with the adapter's context,
 * putting the whole InsureUserEntity under the extra key insureUserEntityInfor.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.activity.me.InsuranceInforActivity;
import com.ralladex.photographer.entity.InsureUserEntity;
import com.ralladex.photographer.system.ActivityNavigator;

class InsuranceDetailClickListener implements View.OnClickListener{

    final InsureUserEntity entity;
    final InsuranceOperationAdapter adapter;

    InsuranceDetailClickListener(InsuranceOperationAdapter adapter, InsureUserEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, InsuranceInforActivity.class);
        // The entity must stay a type that putExtra accepts, such as Serializable or Parcelable,
        // for this call to compile and carry it.
        intent.putExtra("insureUserEntityInfor", entity);
        // Launched through ActivityNavigator using the adapter's context.
        ActivityNavigator.getInstance().startActivity(adapter.context, intent);
    }
}
