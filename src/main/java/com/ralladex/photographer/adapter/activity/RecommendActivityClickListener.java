/*
 * Click handler for a recommended activity. It opens the activity detail screen for the bound
 * entity, using the adapter's context.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import com.ralladex.photographer.entity.ActivityRecommendEntity;
import com.ralladex.photographer.system.ActivityNavigator;

class RecommendActivityClickListener implements View.OnClickListener {

    final ActivityRecommendAdapter adapter;
    final ActivityRecommendEntity entity;

    RecommendActivityClickListener(ActivityRecommendAdapter adapter, ActivityRecommendEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Id and title are read from the entity at click time.
        ActivityNavigator.openActivityDetail(adapter.context, entity.getId(), entity.getTitle());
    }
}
