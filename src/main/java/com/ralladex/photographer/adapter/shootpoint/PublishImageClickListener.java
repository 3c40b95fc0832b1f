/*
 * Routes a click to PublishShootPointImagesAdapter.onAddClick. It passes the position captured by
 * create and the clicked view, and adds no logic of its own.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

final class PublishImageClickListener implements View.OnClickListener {
  private final PublishShootPointImagesAdapter adapter;
  private final int position;

  private PublishImageClickListener(PublishShootPointImagesAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(PublishShootPointImagesAdapter adapter, int position) {
    return new PublishImageClickListener(adapter, position);
  }

  @Override public void onClick(View view) {
    adapter.onAddClick(position, view);
  }
}
