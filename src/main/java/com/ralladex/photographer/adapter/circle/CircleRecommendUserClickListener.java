package com.ralladex.photographer.adapter.circle;

import android.view.View;

/**
 * Ties one row position to notifyItemClick. The position is fixed at creation, so a rebound row
 * needs a new listener.
 */
final class CircleRecommendUserClickListener implements View.OnClickListener {
  private final CircleRecommendUserAdapter adapter;
  private final int position;

  private CircleRecommendUserClickListener(CircleRecommendUserAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(CircleRecommendUserAdapter adapter, int position) {
    return new CircleRecommendUserClickListener(adapter, position);
  }

  @Override public void onClick(View v) {
    adapter.notifyItemClick(position, v);
  }
}
