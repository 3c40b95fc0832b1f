package com.ralladex.photographer.adapter.shootpoint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;

/**
 * Holds the views of one shoot point row. ButterKnife looks them up once here and they are reused
 * on every rebind.
 */
class ShootPointByChannelAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_shoot)
    TextView tvShoot;
    @Bind(R.id.tv_lab)
    TextView tvLab;
    @Bind(R.id.tv_recommend_person)
    TextView tvRecommendPerson;
    @Bind(R.id.tv_praise)
    TextView tvPraise;
    @Bind(R.id.tv_private_chat)
    TextView tvPrivateChat;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    ShootPointByChannelAdapter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
