package com.ralladex.photographer.adapter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;

/**
 * Holds the name, identity number, delete and edit views of one item_opertion_insurance_data row.
 */
class InsuranceOperationAdapter$InsuranceOperationView extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.tv_identity_number)
    TextView tvIdentityNumber;

    @Bind(R.id.rl_delete)
    RelativeLayout rlDelete;

    @Bind(R.id.rl_edit)
    RelativeLayout rlEdit;

    /**
     * ButterKnife fills the fields here, so itemView must contain all four ids.
     */
    InsuranceOperationAdapter$InsuranceOperationView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
