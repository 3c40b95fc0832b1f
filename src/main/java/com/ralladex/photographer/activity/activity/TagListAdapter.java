/*
 * Handles taps on the publish screen's tag list. A tag not yet chosen gets a chip view showing its
 * name, added to the chosen-tags row, and is marked chosen. The chip's delete icon removes the
 * chip and clears that mark.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.ItemClickListener;

class TagListAdapter extends ItemClickListener {
  final PublishActionActivity activity;

  TagListAdapter(PublishActionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View itemView, int position) {
    // Tags that are already chosen are ignored, so tapping one twice never adds a second chip.
    if (!activity.tags.get(position).isChoose) {
      View tagView = activity.getLayoutInflater().inflate(
              R.layout.item_activity_tag, null);
      TextView tvTag = (TextView) tagView.findViewById(R.id.tv_tag);
      View ivDelete = tagView.findViewById(R.id.iv_delete);
      tagView.setTag(activity.tags.get(position).name);
      tvTag.setText(activity.tags.get(position).name);
      ivDelete.setOnClickListener(TagDeleteClickListener.create(this,tagView,position));
      activity.llAddTag.addView(tagView);
      activity.tags.get(position).isChoose = true;
      activity.tagAdapter.notifyDataSetChanged();
    }
  }

  final void removeTagView(View tagView, int position, View view) {
    activity.llAddTag.removeView(tagView);
    // The position captured when the chip was made is reused here, so it must still point at the
    // same tag in activity.tags.
    activity.tags.get(position).isChoose = false;
  }
}
