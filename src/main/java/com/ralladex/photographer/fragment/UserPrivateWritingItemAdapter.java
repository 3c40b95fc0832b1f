/*
 * Opens CircleDetailActivity for the tapped writing, sending the item's user_name and writing_id
 * plus the fragment's own userId.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.activity.circle.CircleDetailActivity;
import com.ralladex.photographer.adapter.ItemClickListener;

class UserPrivateWritingItemAdapter extends ItemClickListener {
    final UserPrivateWritingFragment fragment;

    UserPrivateWritingItemAdapter(UserPrivateWritingFragment userPrivateWritingFragment) {
        this.fragment = userPrivateWritingFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.fragment.activity, CircleDetailActivity.class);
        // Both item fields are read from writingEntity.data at position, which must still be in
        // range.
        intent.putExtra("userName", this.fragment.writingEntity.data.get(position).user_name);
        intent.putExtra("id", this.fragment.writingEntity.data.get(position).writing_id);
        // userId comes from the fragment, not the item, so every row sends the same value.
        intent.putExtra("userId", this.fragment.userId);
        this.fragment.startActivity(intent);
    }
}
