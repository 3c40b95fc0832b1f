/*
 * Opens ActivityDetailActivity for the tapped list item, reading its id and title from the
 * fragment's activityEntity.data at the clicked position.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.adapter.ItemClickListener;

class UserActivityItemAdapter extends ItemClickListener {
    final UserActivityFragment fragment;

    UserActivityItemAdapter(UserActivityFragment userActivityFragment) {
        this.fragment = userActivityFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.fragment.activity, ActivityDetailActivity.class);
        // position must index activityEntity.data; if the list has shrunk since the row was bound,
        // get throws IndexOutOfBoundsException.
        intent.putExtra("activityId", this.fragment.activityEntity.data.get(position).id);
        intent.putExtra("activityTitle", this.fragment.activityEntity.data.get(position).title);
        this.fragment.startActivity(intent);
    }
}
