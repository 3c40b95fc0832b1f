package com.ralladex.photographer.adapter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;

/**
 * Holds the image, user name and image count views of one album cell; ButterKnife fills them at
 * construction.
 */
public class MyActivityProductAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_activity_product)
    ImageView ivActivityProduct;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_number)
    TextView tvNumber;

    public MyActivityProductAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
