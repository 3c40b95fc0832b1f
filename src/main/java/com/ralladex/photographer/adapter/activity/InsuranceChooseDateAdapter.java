/*
 * Shows a list of insured persons as selectable rows, each with a name, an ID card number and a
 * check icon. The list given to the constructor is used directly: its size is the row count, and
 * each position binds the entity at the same index. On every bind the icon is set from the
 * entity's checked flag, and tapping the row hands this adapter and that entity to a click
 * listener.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.InsureUserEntity;

import java.util.List;

public class InsuranceChooseDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so changes the caller makes to this list show up here; it must be
     * non-null for getItemCount and binding.
     */
    List<InsureUserEntity> entities;
    /**
     * Goes up by one each time a checked entity is bound; only the constructor sets it back to
     * zero, so binding the same checked row again adds to it again.
     */
    int checkedCount = 0;

    @Override
    public int getItemViewType(int position) {
        Log.d("logTest", "viewType position is " + position);
        // Every position gets its own view type (row 3 has type 3), so RecyclerView keeps a
        // separate pool for each row and never hands a holder built for one position to another.
        return position;
    }

    Context context;

    public InsuranceChooseDateAdapter(Context context, List<InsureUserEntity> entities) {
        this.context = context;
        this.entities = entities;
        checkedCount = 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("logTest", "viewType is " + viewType);
        // The viewType argument is ignored here: every type inflates the same row layout.
        return new InsuranceChooseView(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_choose_insurance_data, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InsuranceChooseView holderTemp = (InsuranceChooseView) holder;
        InsureUserEntity entity = entities.get(position);
        holderTemp.tvIdentityNumber.setText(entity.getId_card());
        holderTemp.tvName.setText(entity.getName());
        // A new listener is attached on every bind, replacing the old one, so a reused holder
        // always acts on the entity it currently shows.
        holderTemp.rlChooseData.setOnClickListener(new InsuranceChooseDateClickListener(this, entity));

        //set the status for the customer's checked and unChecked
        if (entity.isChecked()) {
            //items are checked
            holderTemp.ivChoose.setImageResource(R.drawable.ic_dot_point_pressed);
            // Counted during binding, so this only covers rows that have actually been bound, not
            // every checked entity in the list.
            checkedCount++;
        } else {
            holderTemp.ivChoose.setImageResource(R.drawable.ic_uncheck_normal);
        }

    }


    @Override
    public int getItemCount() {
        return entities.size();
    }

    static class InsuranceChooseView extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;

        @Bind(R.id.tv_identity_number)
        TextView tvIdentityNumber;

        @Bind(R.id.rl_choose_data)
        RelativeLayout rlChooseData;

        @Bind(R.id.iv_choose)
        ImageView ivChoose;

        InsuranceChooseView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
