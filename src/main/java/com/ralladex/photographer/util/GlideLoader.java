/*
 * Lets the image selector library show local images through Glide.
 */
package com.ralladex.photographer.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralladex.photographer.R;
import com.yancy.imageselector.ImageLoader;

/**
 * 图片选择器里用 Glide 显示本地图片
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // Shows the loading drawable until the image arrives, then centre-crops it to fill the
        // view.
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.ic_app_loading)
                .centerCrop()
                .into(imageView);
    }
}
