package com.ralladex.photographer.adapter.shootpoint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class PublishShootPointImagesAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.main_view)
    ImageView mainView;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * ButterKnife.bind fills mainView and ivDelete, so it must run before the adapter touches
     * them.
     */
    public PublishShootPointImagesAdapter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
