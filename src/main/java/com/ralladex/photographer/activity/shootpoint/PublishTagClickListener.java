/*
 * Turns a tap on an unchosen tag into a chip inflated into the publish screen's llAddTag
 * container, and marks that tag chosen. Each chip's delete icon gets a TagDeleteClickListener that
 * calls back into removeTag. removeTag takes the chip out of the container and clears the flag, so
 * the tag can be picked again.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.ItemClickListener;

class PublishTagClickListener extends ItemClickListener {
    final PublishShootPointActivtiy activity;

    PublishTagClickListener(PublishShootPointActivtiy publishShootPointActivtiy) {
        this.activity = publishShootPointActivtiy;
    }


    @Override
    public void onItemClick(View view, int position) {
        // Taps on already chosen tags are ignored, so a tag has at most one chip at a time.
        if (!activity.tags.get(position).isChoose) {
            View inflate = activity.getLayoutInflater().inflate(R.layout.item_activity_tag, null);
            TextView tv = (TextView) inflate.findViewById(R.id.tv_tag);
            View iv = inflate.findViewById(R.id.iv_delete);
            // The chip view carries the tag name as its view tag.
            inflate.setTag(activity.tags.get(position).name);
            tv.setText(activity.tags.get(position).name);
            iv.setOnClickListener(TagDeleteClickListener.create(this, inflate, position));
            activity.llAddTag.addView(inflate);
            activity.tags.get(position).isChoose = true;
            activity.tagAdapter.notifyDataSetChanged();
        }
    }

    final void removeTag(View view, int position, View clickedView) {
        activity.llAddTag.removeView(view);
        activity.tags.get(position).isChoose = false;
    }
}
