/*
 * Opens the image selector, configured by the activity's buildImageConfig, when an image grid cell
 * is tapped.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.text.TextUtils;
import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;
import com.yancy.imageselector.ImageSelector;

class PublishImageClickListener extends ItemClickListener {
    final PublishShootPointActivtiy activity;

    PublishImageClickListener(PublishShootPointActivtiy publishShootPointActivtiy) {
        this.activity = publishShootPointActivtiy;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The selector opens when the tapped path is empty or the cell is not the last. With 3
        // paths, taps at 0 or 1 always open it, and a tap at 2 opens it only if that path is
        // empty.
        if (TextUtils.isEmpty(activity.imagePaths.get(position)) ||
                position != activity.imagePaths.size() - 1) {
            ImageSelector.open(activity, activity.buildImageConfig());
        }
    }
}
