/*
 * Stateless map click listener kept as one shared instance; every tap calls the header holder's
 * static showMapNotReady with the tapped view.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

final class ShootPointDetailHeadMapClickListener implements android.view.View.OnClickListener {
  /**
   * Safe to share across views because the class holds no per-view state.
   */
  private static final ShootPointDetailHeadMapClickListener instance = new ShootPointDetailHeadMapClickListener();

  private ShootPointDetailHeadMapClickListener() {

  }

  @Override
  public void onClick(View view) {
    ShootPointDetailHeadViewHolder.showMapNotReady(view);
  }

  public static View.OnClickListener getInstance() {
    return instance;
  }
}
