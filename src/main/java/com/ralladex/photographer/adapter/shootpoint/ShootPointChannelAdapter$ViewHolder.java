package com.ralladex.photographer.adapter.shootpoint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;

/**
 * Holds the views of one channel row, bound once when the holder is created.
 */
class ShootPointChannelAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    /**
     * Reference to the owning adapter, set once in the constructor.
     */
    final ShootPointChannelAdapter adapter;

    public ShootPointChannelAdapter$ViewHolder(ShootPointChannelAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
