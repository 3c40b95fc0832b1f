/*
 * Shows a fixed count of ten rows, each inflated from item_activity into a GroupViewHolder whose
 * fields ButterKnife fills; binding writes no data, so each row shows the layout as inflated.
 */
package com.ralladex.photographer.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class ListActivityAdapter extends RecyclerView.Adapter {
    /**
     * Returning the position as the type makes each of the ten positions its own view type, so
     * RecyclerView creates a holder per position instead of reusing another row's.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("logTest","viewType is " + viewType);
        // viewType is only logged; every type gets the same layout.
        return new GroupViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_location)
        ImageView ivLocation;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_theme)
        TextView tvTheme;
        @Bind(R.id.tv_details)
        TextView tvDetails;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
