/*
 * Shows a newly uploaded image in the detail page's banner: on the REVICE_UPLOAD_ACTIVITY_IMAGE
 * broadcast it reads the imagePath extra, prefixes the base URL and loads the image into
 * viewpagerBanner with GlideUtils.
 */
package com.ralladex.photographer.activity.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;

class UploadImageReceiver extends BroadcastReceiver {
	final ActivityDetailActivity activity;

	UploadImageReceiver(ActivityDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("REVICE_UPLOAD_ACTIVITY_IMAGE")) {
			// The path starts empty, so a broadcast without imagePath leaves the banner unchanged.
			String imagePath = "";
			if (intent.hasExtra("imagePath")) {
				imagePath = intent.getStringExtra("imagePath");
			}
			if (!(imagePath.equals(""))) {
				GlideUtils.displayImage(activity.viewpagerBanner, UrlHelper.withBaseUrl(imagePath));
			}
		}
	}
	}
