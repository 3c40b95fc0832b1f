/*
 * Pager adapter for ImageBrowserActivity that shows one zoomable photo per entry of the activity's
 * photos list. Each page is inflated fresh and its image is loaded by Glide, with a
 * PhotoLoadListener that hides that page's progress bar on success. Tapping the photo finishes the
 * activity. The inflated View is itself the page key, so isViewFromObject compares by identity and
 * destroyItem removes the object as a view.
 */
package com.ralladex.photographer.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.ralladex.photographer.R;
import com.ralladex.photographer.util.UrlHelper;

import uk.co.senab.photoview.PhotoView;

class ImagePagerAdapter extends PagerAdapter {
    final ImageBrowserActivity activity;
    private LayoutInflater inflater;
    public ImagePagerAdapter(ImageBrowserActivity activity, Context context) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // Reads the activity's list on each call, so the count follows that list directly.
        return this.activity.photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (view == object) {
            return true;
        }
        return false;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    public View createItemView(ViewGroup container, int position) {
        View view = this.inflater.inflate(R.layout.activity_show_post_picture_item, container, false);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);
        ProgressBar photoProgress = (ProgressBar) view.findViewById(R.id.progress_pv_circular);
        // Shown before the request starts; if the load fails, PhotoLoadListener leaves it visible.
        photoProgress.setVisibility(View.VISIBLE);
        // Entries of photos are given the base URL. The progress bar stays
        // visible until PhotoLoadListener hides it.
        Glide.with(this.activity)
                .load(UrlHelper.withBaseUrl(this.activity.photos.get(position)))
                .listener(new PhotoLoadListener(this, photoProgress, photoView))
                .into(photoView);

        photoView.setOnPhotoTapListener(new PhotoTapFinishListener(this));
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
