/*
 * Opens the detail of the activity that an order belongs to. It uses the order's activities_id
 * rather than its own id, together with the order's title.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;
import com.ralladex.photographer.system.ActivityNavigator;

class OrderItemClickListener extends ItemClickListener {

	final OrderFragment fragment;

	OrderItemClickListener(OrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int pos) {
		ActivityNavigator.openActivityDetail(fragment.activity, fragment.order.data.get(pos).activities_id, fragment.order.data.get(pos).title);
	}
}
