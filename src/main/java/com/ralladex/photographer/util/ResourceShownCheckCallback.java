/*
 * Glide size callback for resource loads: once the target size is known, it calls
 * GlideUtils.makeVisible, which ignores the size and sets the held view VISIBLE if it is not
 * shown.
 */
package com.ralladex.photographer.util;

import android.widget.ImageView;

import com.bumptech.glide.request.target.SizeReadyCallback;

final class ResourceShownCheckCallback implements SizeReadyCallback {
    private final ImageView imageView;

    private ResourceShownCheckCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    public static SizeReadyCallback create(ImageView imageView) {
        return new ResourceShownCheckCallback(imageView);
    }

    @Override
    public void onSizeReady(int width, int height) {
        GlideUtils.makeVisible(imageView, width, height);
    }
}
