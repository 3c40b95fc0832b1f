/*
 * Opens the shoot point detail screen for the tapped collected item and passes its id and name as
 * extras.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;
import com.ralladex.photographer.adapter.ItemClickListener;

class MyShootPointCollectionItemClickListener extends ItemClickListener {

	final MyShootPointCollectionFragment fragment;

	MyShootPointCollectionItemClickListener(MyShootPointCollectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int pos) {
		Intent intent = new Intent(fragment.activity, ShootPointDetailActivity.class);
		intent.putExtra("id", fragment.collectionEntity.data.get(pos).id);
		intent.putExtra("name", fragment.collectionEntity.data.get(pos).name);
		// The activity is started from the tapped view's context rather than through the fragment.
		view.getContext().startActivity(intent);
	}
}
