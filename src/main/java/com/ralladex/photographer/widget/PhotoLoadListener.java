/*
 * Glide request listener for one pager page: on success it hides that page's progress bar and sets
 * the drawable on the PhotoView itself.
 */
package com.ralladex.photographer.widget;

import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import uk.co.senab.photoview.PhotoView;

class PhotoLoadListener implements RequestListener<String, GlideDrawable> {
    final ImagePagerAdapter pagerAdapter;
    final ProgressBar progressBar;
    final PhotoView photoView;

    PhotoLoadListener(ImagePagerAdapter pagerAdapter, ProgressBar progressBar, PhotoView photoView) {
        this.pagerAdapter = pagerAdapter;
        this.progressBar = progressBar;
        this.photoView = photoView;
    }
    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // False leaves failure handling to Glide, and the progress bar stays shown.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        this.photoView.setImageDrawable(resource);
        // True tells Glide the resource was handled, so Glide skips setting it on the target; that
        // is why the drawable is set by hand above.
        return true;
    }
}
