/*
 * A single stateless shared instance forwards every RecyclerViewPager page change to the static
 * TopChannelViewHolder.logPageChange. It passes the old and new positions as given.
 */
package com.ralladex.photographer.adapter.shootpoint;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

final class TopChannelPageChangeListener implements RecyclerViewPager.OnPageChangedListener {
  /**
   * Built eagerly once, because the listener holds no state and one object can serve every pager.
   */
  private static final TopChannelPageChangeListener instance = new TopChannelPageChangeListener();

  private TopChannelPageChangeListener() {
  }

  public static RecyclerViewPager.OnPageChangedListener getInstance() {
    return instance;
  }

  @Override public void OnPageChanged(int oldPosition, int newPosition) {
    ShootPointAdapter.TopChannelViewHolder.logPageChange(oldPosition, newPosition);
  }
}
