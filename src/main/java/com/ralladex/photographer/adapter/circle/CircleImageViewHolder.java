/*
 * Holds the row's ImageView, looked up once by R.id.iv_img at construction, so binding does not
 * search the view tree again.
 */
package com.ralladex.photographer.adapter.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ralladex.photographer.R;

/**
 * Description: 图片显示
 */
class CircleImageViewHolder extends RecyclerView.ViewHolder {

    ImageView imageView;

    public CircleImageViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.iv_img);
    }
}
