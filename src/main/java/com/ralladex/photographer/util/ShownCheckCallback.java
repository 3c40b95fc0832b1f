/*
 * Glide size callback for URL loads that, once the target size is known, hands the view to
 * GlideUtils.makeUrlImageVisible to make it visible if it is not shown.
 */
package com.ralladex.photographer.util;

import android.widget.ImageView;

import com.bumptech.glide.request.target.SizeReadyCallback;

final class ShownCheckCallback implements SizeReadyCallback {
    private final ImageView imageView;

    private ShownCheckCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    public static SizeReadyCallback create(ImageView imageView) {
        return new ShownCheckCallback(imageView);
    }

    @Override
    public void onSizeReady(int width, int height) {
        GlideUtils.makeUrlImageVisible(imageView, width, height);
    }
}
