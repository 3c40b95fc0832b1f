/*
 * Opens ImageBrowserActivity with every logo URL of the tapped writing item, starting at the first
 * image.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;
import com.ralladex.photographer.widget.ImageBrowserActivity;

import java.util.ArrayList;

class UserActivityWritingItemAdapter extends ItemClickListener {
    final UserActivityWritingFragment fragment;

    UserActivityWritingItemAdapter(UserActivityWritingFragment userActivityWritingFragment) {
        this.fragment = userActivityWritingFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        int i = 0;
        ArrayList<String> urlObjects = new ArrayList();
        // Copies logo into a new ArrayList because putStringArrayListExtra takes an
        // ArrayList<String>; for example, three logos give a photos list of size three.
        while (i < this.fragment.writingEntity.data.get(position).logo.size()) {
            urlObjects.add(this.fragment.writingEntity.data.get(position).logo.get(i));
            i++;
        }
        Intent intent = new Intent(this.fragment.activity, ImageBrowserActivity.class);
        intent.putStringArrayListExtra("photos", urlObjects);
        // The browser always opens at index 0; an empty logo list still starts the activity, with
        // an empty photos list.
        intent.putExtra("position", 0);
        this.fragment.startActivity(intent);
    }
}
