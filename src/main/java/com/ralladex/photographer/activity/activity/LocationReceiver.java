/*
 * Receives a location broadcast, stores its Latitude and Longitude string extras on
 * NearlyActivity, then asks the presenter for nearby activities with those coordinates and false.
 */
package com.ralladex.photographer.activity.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LocationReceiver extends BroadcastReceiver {
	final NearlyActivity activity;

	LocationReceiver(NearlyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// getStringExtra gives null for a missing extra, and that value is passed on unchanged.
		activity.latitude=intent.getStringExtra("Latitude");
		activity.longitude=intent.getStringExtra("Longitude");
	  	activity.presenter.getNearActivityList(activity.latitude,
				activity.longitude, false);
	}
}
