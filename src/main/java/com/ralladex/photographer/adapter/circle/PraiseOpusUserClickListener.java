/*
 * Forwards a tap to the static PraiseOpusUserAdapter.onUserAttentionClick, passing the view holder
 * and row position captured at creation. A rebound row needs a new listener.
 */
package com.ralladex.photographer.adapter.circle;

import android.view.View;

final class PraiseOpusUserClickListener implements View.OnClickListener {
  private final PraiseOpusUserAdapter.ViewHolder holder;
  private final int position;

  private PraiseOpusUserClickListener(PraiseOpusUserAdapter.ViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  public static View.OnClickListener create(PraiseOpusUserAdapter.ViewHolder holder,
      int position) {
    return new PraiseOpusUserClickListener(holder, position);
  }

  @Override public void onClick(View v) {
    PraiseOpusUserAdapter.onUserAttentionClick(holder, position, v);
  }
}
