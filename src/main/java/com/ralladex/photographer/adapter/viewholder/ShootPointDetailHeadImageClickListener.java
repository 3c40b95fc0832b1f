/*
 * Click listener that keeps the shoot point detail entity passed to create and, on a tap, hands it
 * with the tapped view to the header holder's static image-browser opener.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

import com.ralladex.photographer.entity.ShootPointDetailEntity;

final class ShootPointDetailHeadImageClickListener implements android.view.View.OnClickListener {
  private final ShootPointDetailEntity entity;

  private ShootPointDetailHeadImageClickListener(ShootPointDetailEntity entity) {
    this.entity = entity;
  }

  @Override
  public void onClick(View view) {
    // The entity is fixed when the listener is built, so binding a different shoot point needs a
    // fresh listener from create.
    ShootPointDetailHeadViewHolder.openImageBrowser(entity,view);
  }

  public static View.OnClickListener create(ShootPointDetailEntity entity) {
    return new ShootPointDetailHeadImageClickListener(entity);
  }
}
