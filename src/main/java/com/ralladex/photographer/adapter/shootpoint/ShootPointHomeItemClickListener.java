/*
 * Adapts an AdapterView item click to the static
 * ShootPointAdapter.ShootPointClassifyViewHolder.onItemClick. It passes the ShootPointHomeData
 * captured by create, followed by the click's parent, view, position and id unchanged.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;
import android.widget.AdapterView;

import com.ralladex.photographer.entity.ShootPointHomeData;

final class ShootPointHomeItemClickListener implements AdapterView.OnItemClickListener {
    private final ShootPointHomeData data;

    private ShootPointHomeItemClickListener(ShootPointHomeData data) {
        this.data = data;
    }

    public static AdapterView.OnItemClickListener create(ShootPointHomeData data) {
        return new ShootPointHomeItemClickListener(data);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ShootPointAdapter.ShootPointClassifyViewHolder.onItemClick(data, parent, view, position, id);
    }
}
