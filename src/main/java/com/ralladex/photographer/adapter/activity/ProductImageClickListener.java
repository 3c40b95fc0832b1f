/*
 * Click handler for a product's image. It opens ImageBrowserActivity through ActivityNavigator
 * with all of the bean's image paths, starting at the first one. The context comes from the bound
 * holder's item view.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.entity.ActivityProductEntity.WritingListBean;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.widget.ImageBrowserActivity;

import java.util.ArrayList;

class ProductImageClickListener implements View.OnClickListener {

    final ActivityProductAdapter adapter;
    final ActivityProductAdapter.ViewHolder holder;

    final WritingListBean bean;

    ProductImageClickListener(ActivityProductAdapter adapter, ActivityProductAdapter.ViewHolder holder, WritingListBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.itemView.getContext(), ImageBrowserActivity.class);
        // Always opens at index 0, whichever image was tapped.
        intent.putExtra("position", 0);
        // The cast needs getImg_path to return an actual ArrayList; any other List implementation
        // throws ClassCastException at click time.
        intent.putStringArrayListExtra("photos", (ArrayList<String>) bean.getImg_path());
        ActivityNavigator.getInstance().startActivity(holder.itemView.getContext(), intent);
    }
}
