/*
 * Routes taps on an emoji grid to the detail activity's onEmojiItemClick, adding the adapter to
 * the usual AdapterView arguments. Each instance is tied to the single EmojiGridAdapter given to
 * create, so every grid needs its own listener. The private constructor makes create the only
 * factory.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;
import android.widget.AdapterView;

import com.ralladex.photographer.adapter.EmojiGridAdapter;

final class ShootPointDetailItemClickListener implements AdapterView.OnItemClickListener {
  private final ShootPointDetailActivity activity;

  private final EmojiGridAdapter adapter;

  private ShootPointDetailItemClickListener(ShootPointDetailActivity activity,
      EmojiGridAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  public static AdapterView.OnItemClickListener create(ShootPointDetailActivity activity,
      EmojiGridAdapter adapter) {
    return new ShootPointDetailItemClickListener(activity, adapter);
  }

  /**
   * Passes along the EmojiGridAdapter captured at creation, so onEmojiItemClick knows which adapter
   * the clicked item belongs to.
   */
  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    activity.onEmojiItemClick(adapter, parent, view, position, id);
  }
}
