/*
 * Loads images into ImageViews with Glide, either from a URL used as given or from a drawable
 * resource, optionally cropped to a circle or rounded corners. Every display method first drops
 * the call when the view is null or its Activity is finishing, then starts a Glide request; the
 * plain, resource and rounded loads also register a size callback that forces the view VISIBLE
 * once Glide knows the target size. Any exception from building the request is printed and
 * swallowed, so callers get no failure signal.
 */
package com.ralladex.photographer.util;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralladex.photographer.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {
    public static void displayImage(ImageView imageView, String url) {
        // Uses the app loading drawable as placeholder while the request runs.
        displayImageWithPlaceholder(imageView, url, R.drawable.ic_app_loading);
    }

    private static void displayImageWithPlaceholder(ImageView imageview, String url, @DrawableRes int placeholder) {
        if (imageview == null) {
            Log.e("GlideUtils", "GlideUtils -> display -> imageView is null");
            return;
        }
        Context context = imageview.getContext();
        // A load for an Activity that is finishing is skipped, so no request is started against a
        // screen being torn down.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            // ALL caches both the source data and the resized result on disk; thumbnail(0.2f)
            // shows a 20%-size version first; getSize registers ShownCheckCallback, called once
            // the view has been measured.
            Glide.with(context).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .crossFade().centerCrop()
                    .thumbnail(0.2f)
                    .into(imageview)
                    .getSize(ShownCheckCallback.create(imageview));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The size arguments are ignored; the view is only made visible if it is not currently shown.
     */
    static void makeUrlImageVisible(ImageView imageView, int resourceWidth, int resourceHeight) {
        if (!imageView.isShown()) {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public static void displayResource(ImageView imageview, @DrawableRes int imgResource) {
        if (imageview == null) {
            Log.e("GlideUtils", "GlideUtils -> display -> imageView is null");
            return;
        }
        Context context = imageview.getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            Glide.with(context).load(imgResource)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade().centerCrop()
                    .into(imageview)
                    .getSize(ResourceShownCheckCallback.create(imageview));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void makeVisible(ImageView imageView,int resourceWidth, int resourceHeight) {
        if (!imageView.isShown()) {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public static void displayCircleImage(ImageView imageview, String url) {

        if (imageview == null) {
            Log.e("GlideUtils", "GlideUtils -> display -> imageView is null");
            return;
        }
        Context context = imageview.getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            // No disk cache strategy is set, so Glide's default applies, and on failure the
            // loading drawable is shown as an error image rather than as a placeholder.
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .error(R.drawable.ic_app_loading)
                    .thumbnail(0.2f)
                    .bitmapTransform(createCircleTransformation(context))
                    .crossFade()
                    .into(imageview);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void displayRoundedCornersImage(ImageView view, String url, Context context, int radius, int margin) {
        if (view == null) {
            Log.e("GlideUtils", "GlideUtils -> display -> imageView is null");
            return;
        }
        Context viewContext = view.getContext();
        if (viewContext instanceof Activity && ((Activity) viewContext).isFinishing()) {
            return;
        }
        try {
            Glide.with(viewContext).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade().centerCrop()
                    .bitmapTransform(createRoundedCornersTransformation(context, radius, margin))
                    .into(view)
                    .getSize(new VisibilityCallback(view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static Transformation createCircleTransformation(Context context) {
        return new jp.wasabeef.glide.transformations.CropCircleTransformation(context);
    }
    public static Transformation createRoundedCornersTransformation(Context context, int radius, int margin) {
        return new RoundedCornersTransformation(context, radius, margin);
    }

}
