/*
 * Click handler for one calendar row: a tap calls ActivityCalendarAdapter.openActivity with the
 * entity bound at creation and the view that was tapped.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import com.ralladex.photographer.entity.ActivityEntity;

final class ActivityCalendarClickListener implements View.OnClickListener {


    private final ActivityCalendarAdapter adapter;
    private final ActivityEntity entity;

    private ActivityCalendarClickListener(ActivityCalendarAdapter adapter, ActivityEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    /**
     * Only way to build the listener, since the constructor is private; each call returns a new
     * instance tied to a single entity.
     */
    public static View.OnClickListener create(ActivityCalendarAdapter adapter, ActivityEntity entity) {
        return new ActivityCalendarClickListener(adapter, entity);
    }


    @Override
    public void onClick(View view) {
        adapter.openActivity(entity,view);

    }
}
