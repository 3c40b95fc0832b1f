/*
 * Opens the detail screen for a tapped row of the by-channel list. The row is looked up by adapter
 * position in the activity's loaded shootpoints, and its id and name are passed as extras.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;

class ByChannelItemClickListener extends ItemClickListener {
    final ShootPointByChannelActivity activity;

    ByChannelItemClickListener(ShootPointByChannelActivity shootPointByChannelActivity) {
        this.activity = shootPointByChannelActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(view.getContext(),
                ShootPointDetailActivity.class);
        // The position must still index the activity's current shootpoints list when the tap
        // arrives.
        intent.putExtra("id", activity.shootPoints.shootpoints.get(position).id);
        intent.putExtra("name", activity.shootPoints.shootpoints.get(position).name);
        view.getContext().startActivity(intent);
    }
}
