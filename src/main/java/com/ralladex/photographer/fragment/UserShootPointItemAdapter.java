/*
 * Opens ShootPointDetailActivity for a tapped row, passing only the id of entity.data at the
 * clicked position under the extra key "id".
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;
import com.ralladex.photographer.adapter.ItemClickListener;

class UserShootPointItemAdapter extends ItemClickListener {
    final UserShootPointFragment fragment;

    UserShootPointItemAdapter(UserShootPointFragment userShootPointFragment) {
        this.fragment = userShootPointFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.fragment.activity, ShootPointDetailActivity.class);
        // Throws IndexOutOfBoundsException if position is no longer inside entity.data.
        intent.putExtra("id", this.fragment.entity.data.get(position).id);
        this.fragment.startActivity(intent);
    }
}
