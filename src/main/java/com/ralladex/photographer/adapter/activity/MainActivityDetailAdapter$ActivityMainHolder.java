package com.ralladex.photographer.adapter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;

/**
 * Holds the title row and nested list of one activity group; ButterKnife fills the fields at
 * construction, so the view must contain all four ids.
 */
class MainActivityDetailAdapter$ActivityMainHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_activity_type)
    ImageView ivActivityType;
    @Bind(R.id.tv_activity_type)
    TextView tvActivityType;
    @Bind(R.id.rl_activity_type)
    RelativeLayout rlActivityType;
    @Bind(R.id.rv_item_activity)
    RecyclerView rvItemActivity;

    public MainActivityDetailAdapter$ActivityMainHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
