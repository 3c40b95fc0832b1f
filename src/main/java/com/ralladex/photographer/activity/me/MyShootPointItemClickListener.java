/*
 * Opens ShootPointDetailActivity for a tapped row of MyShootPointActivity, passing that shoot
 * point's id and name as intent extras.
 */
package com.ralladex.photographer.activity.me;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;
import com.ralladex.photographer.adapter.ItemClickListener;

class MyShootPointItemClickListener extends ItemClickListener {

  final MyShootPointActivity activity;

  MyShootPointItemClickListener(MyShootPointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(view.getContext(), ShootPointDetailActivity.class);
    // Reads the activity's list at tap time, so position must index shootPoints.data as it is now;
    // a stale or out-of-range position throws.
    intent.putExtra("id", activity.shootPoints.data.get(position).id);
    intent.putExtra("name", activity.shootPoints.data.get(position).name);
    view.getContext().startActivity(intent);
  }
}
