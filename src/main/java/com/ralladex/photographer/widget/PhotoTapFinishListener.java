/*
 * Closes the image browser when the user taps the photo, reaching the activity through the pager
 * adapter that created this listener.
 */
package com.ralladex.photographer.widget;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapFinishListener implements PhotoViewAttacher.OnPhotoTapListener {
    final ImagePagerAdapter owner;

    PhotoTapFinishListener(ImagePagerAdapter pagerAdapter) {
        this.owner = pagerAdapter;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        this.owner.activity.finish();
    }
}
