/*
 * Opens the image browser on all the logo images of the tapped product entry.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;
import com.ralladex.photographer.widget.ImageBrowserActivity;

import java.util.ArrayList;

class MyActivityProductPhotoClickListener extends ItemClickListener {

    final MyActivityProductFragment fragment;

    MyActivityProductPhotoClickListener(MyActivityProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        // putStringArrayListExtra needs an ArrayList, so the entry's logo list is copied element
        // by element. An entry with no logos gives an empty extra.
        ArrayList<String> logos = new ArrayList<>();
        for (int i = 0; i < fragment.writingEntity.data.get(pos).logo.size(); i++) {
            logos.add(fragment.writingEntity.data.get(pos).logo.get(i));
        }

        Intent intent = new Intent(fragment.activity, ImageBrowserActivity.class);
        intent.putStringArrayListExtra("photos", logos);
        // The browser always opens at the first image, whatever was tapped.
        intent.putExtra("position", 0);
        fragment.startActivity(intent);
    }
}
