package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;

/**
 * Plain ListView row holder, not a RecyclerView one. It is stored as the row's tag and binds its
 * views once when created.
 */
class ShootPointHomeAdapter$ViewHolder {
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

        ShootPointHomeAdapter$ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
