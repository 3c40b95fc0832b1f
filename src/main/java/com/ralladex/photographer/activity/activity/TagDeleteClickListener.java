/*
 * Removes one chosen tag chip when its delete icon is tapped. It passes the chip, its position in
 * the tag list and the tapped view to the adapter's removeTagView, and is built only through the
 * static factory.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

final class TagDeleteClickListener implements View.OnClickListener {
  private final TagListAdapter tagAdapter;
  private final View tagView;
  private final int position;

  private TagDeleteClickListener(TagListAdapter tagAdapter, View tagView, int position) {
    this.tagAdapter = tagAdapter;
    this.tagView = tagView;
    this.position = position;
  }

  public static View.OnClickListener create(TagListAdapter tagAdapter, View tagView, int position) {
    return new TagDeleteClickListener(tagAdapter, tagView, position);
  }

  @Override
  public void onClick(View view) {
    tagAdapter.removeTagView(tagView, position, view);
  }
}
