/*
 * Item click handler for the shoot point recommendation list that opens ShootPointDetailActivity
 * for the tapped entry, taking the shoot point's id and title from the list it was built with.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;
import com.ralladex.photographer.adapter.ItemClickListener;
import com.ralladex.photographer.entity.ShootPointReCommendEntity;

import java.util.List;

class ShootPointRecommendItemClick extends ItemClickListener {
  final ShootPointDetailHeadViewHolder holder;
  /**
   * Raw list held by reference, so later changes to it are seen at click time; every element must
   * be a ShootPointReCommendEntity or the cast in onItemClick throws.
   */
  final List list;

  ShootPointRecommendItemClick(ShootPointDetailHeadViewHolder holder, List list) {
    this.holder = holder;
    this.list = list;
  }

  @Override
  public void onItemClick(View view, int position) {
    // position must be a valid index into list; for position 2 the extras come from list.get(2),
    // with its id under "id" and its title under "name".
    Intent intent = new Intent(view.getContext(),ShootPointDetailActivity.class);
    intent.putExtra("id",((ShootPointReCommendEntity) list.get(position)).id);
    intent.putExtra("name",((ShootPointReCommendEntity) list.get(position)).title);
    view.getContext().startActivity(intent);
  }

}
