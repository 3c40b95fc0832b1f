/*
 * Opens the detail screen for a tapped row of the by-classify list. The row is looked up by
 * adapter position in the activity's shootPointsEntity, and its id and name are passed as extras.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;

class ByClassifyItemClickListener extends ItemClickListener {
    final ByClassifyShootPointActivity activity;

    ByClassifyItemClickListener(ByClassifyShootPointActivity byClassifyShootPointActivity) {
        this.activity = byClassifyShootPointActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(view.getContext(),
                ShootPointDetailActivity.class);
        // The position must index the activity's current shootpoints list when the tap arrives.
        intent.putExtra("id", activity.shootPointsEntity.shootpoints.get(position).id);
        intent.putExtra("name", activity.shootPointsEntity.shootpoints.get(position).name);
        view.getContext().startActivity(intent);
    }
}
