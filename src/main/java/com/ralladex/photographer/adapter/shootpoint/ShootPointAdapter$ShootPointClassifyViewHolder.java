package com.ralladex.photographer.adapter.shootpoint;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;
import com.ralladex.photographer.entity.ShootPointHomeData;
import com.ralladex.photographer.widget.MyListView;

/**
 * Row for one home data entry, showing its name and a nested list of its shoot points.
 */
class ShootPointAdapter$ShootPointClassifyViewHolder extends RecyclerView.ViewHolder {
    final ShootPointAdapter adapter;
    @Bind(R.id.tv_classify_name)
    TextView tvClassifyName;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.lv_list)
    MyListView lvList;

    public ShootPointAdapter$ShootPointClassifyViewHolder(ShootPointAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    /**
     * o must be a ShootPointHomeData or the cast fails. A new nested adapter is built on every
     * bind, carrying the row position and the page listener.
     */
    public void bind(Object o, int position) {
        ShootPointHomeData shootPointHomeData = (ShootPointHomeData) o;
        tvClassifyName.setText(shootPointHomeData.name);
        ShootPointHomeAdapter shootPointHomeAdapter = new ShootPointHomeAdapter(itemView.getContext(), shootPointHomeData.data, adapter.itemListener, position);
        lvList.setAdapter(shootPointHomeAdapter);
        // The listener keeps the bound entry, so a nested click resolves against that entry's data
        // list.
        lvList.setOnItemClickListener(ShootPointHomeItemClickListener.create(shootPointHomeData));
    }

    /**
     * position is the nested list index into data.data; that item's id and name go to the detail
     * screen.
     */
    static void onItemClick(ShootPointHomeData data, AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(view.getContext(), ShootPointDetailActivity.class);
        intent.putExtra("id", data.data.get(position).id);
        intent.putExtra("name", data.data.get(position).name);
        view.getContext().startActivity(intent);
    }
}
