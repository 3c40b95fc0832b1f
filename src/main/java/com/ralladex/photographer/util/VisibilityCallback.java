/*
 * Glide size callback that sets the held ImageView VISIBLE when Glide reports the target size,
 * unless the view is already shown.
 */
package com.ralladex.photographer.util;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SizeReadyCallback;

final class VisibilityCallback implements SizeReadyCallback {
    final ImageView imageView;

    VisibilityCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSizeReady(int requestedWidth, int requestedHeight) {
        if (!imageView.isShown()) {
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
