/*
 * Shows insured persons as rows with a name, an ID card number, and delete and edit areas. Rows
 * come straight from the list given to the constructor, index for index. Each bind attaches fresh
 * listeners that carry this adapter and the row's entity, one for delete and one for edit. A
 * DateSelectListener can be stored through setListener for use by code that holds this adapter.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.InsureUserEntity;

import java.util.List;

public class InsuranceOperationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; the caller's list decides the row count and must not be null.
     */
    List<InsureUserEntity> entities;
    /**
     * Only ever set to zero in the shown code.
     */
    int count = 0;

    @Override
    public int getItemViewType(int position) {
        Log.d("logTest", "viewType position is " + position);
        // Each position is its own view type (position 5 has type 5), so holders are pooled per
        // row and are not shared between positions.
        return position;
    }

    Context context;
    /**
     * Stays null until setListener is called, so anything that reads it must allow for that.
     */
    DateSelectListener listener;

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    public InsuranceOperationAdapter(Context context, List<InsureUserEntity> entities) {
        this.context = context;
        this.entities = entities;
        count = 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("logTest", "viewType is " + viewType);
        // The view type is not used: every row inflates the same layout.
        return new InsuranceOperationView(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_opertion_insurance_data, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InsuranceOperationView holderTemp = (InsuranceOperationView) holder;
        InsureUserEntity entity = entities.get(position);
        holderTemp.tvName.setText(entity.getName());
        holderTemp.tvIdentityNumber.setText(entity.getId_card());

        //delete data view click listener
        holderTemp.rlDelete.setOnClickListener(new InsuranceOperationClickListener(this, entity));
        //edit data  view click listener
        holderTemp.rlEdit.setOnClickListener(new InsuranceDetailClickListener(this, entity));
    }


    @Override
    public int getItemCount() {
        return entities.size();
    }

    static class InsuranceOperationView extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;

        @Bind(R.id.tv_identity_number)
        TextView tvIdentityNumber;

        @Bind(R.id.rl_delete)
        RelativeLayout rlDelete;

        @Bind(R.id.rl_edit)
        RelativeLayout rlEdit;

        InsuranceOperationView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
