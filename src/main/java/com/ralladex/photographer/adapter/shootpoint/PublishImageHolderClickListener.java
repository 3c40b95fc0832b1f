/*
 * Routes a click to PublishShootPointImagesAdapter.onDeleteClick. It passes the position and view
 * holder captured by create along with the clicked view.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

final class PublishImageHolderClickListener implements View.OnClickListener {
  private final PublishShootPointImagesAdapter adapter;
  private final int position;
  /**
   * Stored next to the position so onDeleteClick gets the holder this listener was built for, not
   * one looked up when the click happens.
   */
  private final PublishShootPointImagesAdapter.ViewHolder holder;

  private PublishImageHolderClickListener(PublishShootPointImagesAdapter adapter, int position, PublishShootPointImagesAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  public static View.OnClickListener create(PublishShootPointImagesAdapter adapter, int position, PublishShootPointImagesAdapter.ViewHolder holder) {
    return new PublishImageHolderClickListener(adapter, position, holder);
  }

  @Override public void onClick(View view) {
    adapter.onDeleteClick(position, holder, view);
  }
}
