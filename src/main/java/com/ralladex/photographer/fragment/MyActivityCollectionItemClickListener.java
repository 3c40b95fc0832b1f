/*
 * Turns a tap on a collected-activity row into opening that activity's detail screen, using the id
 * and title at the tapped position.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;
import com.ralladex.photographer.system.ActivityNavigator;

class MyActivityCollectionItemClickListener extends ItemClickListener {

	final MyActivityCollectionFragment fragment;

	MyActivityCollectionItemClickListener(MyActivityCollectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int pos) {
		// pos indexes collection.data directly, so the adapter rows must match that list one to
		// one.
		ActivityNavigator.openActivityDetail(fragment.activity, fragment.collection.data.get(pos).id, fragment.collection.data.get(pos).title);
	}
}
