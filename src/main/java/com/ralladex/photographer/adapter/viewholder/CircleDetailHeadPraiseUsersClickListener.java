/*
 * Click listener that keeps the circle detail entity passed to create and, on a tap, hands it with
 * the tapped view to the header holder's static praise-users opener.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

import com.ralladex.photographer.entity.CircleDetailEntity;

final class CircleDetailHeadPraiseUsersClickListener implements android.view.View.OnClickListener {
  private final CircleDetailEntity entity;

  private CircleDetailHeadPraiseUsersClickListener(CircleDetailEntity entity) {
    this.entity = entity;
  }

  @Override
  public void onClick(View view) {
    // The entity is fixed when the listener is built, so showing different data needs a fresh
    // listener from create.
    CircleDetailHeadViewHolder.openPraiseUsers(entity,view);
  }

  public static View.OnClickListener create(CircleDetailEntity entity) {
    return new CircleDetailHeadPraiseUsersClickListener(entity);
  }
}
