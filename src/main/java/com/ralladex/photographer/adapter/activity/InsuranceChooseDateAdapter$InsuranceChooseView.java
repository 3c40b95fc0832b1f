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
 * Holds the four views of one item_choose_insurance_data row.
 */
class InsuranceChooseDateAdapter$InsuranceChooseView extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.tv_identity_number)
    TextView tvIdentityNumber;

    @Bind(R.id.rl_choose_data)
    RelativeLayout rlChooseData;

    @Bind(R.id.iv_choose)
    ImageView ivChoose;

    /**
     * ButterKnife fills the fields here, so itemView must contain all four ids.
     */
    InsuranceChooseDateAdapter$InsuranceChooseView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
