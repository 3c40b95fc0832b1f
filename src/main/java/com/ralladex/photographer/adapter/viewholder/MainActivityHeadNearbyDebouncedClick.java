/*
 * ButterKnife's debouncing base class filters repeated taps and calls doClick, which passes the
 * nearby control's view to the holder's shared onClick.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityHeadNearbyDebouncedClick extends DebouncingOnClickListener {
  final MainActivityHeadViewHolder$$ViewBinder binder;
  final MainActivityHeadViewHolder holder;

  MainActivityHeadNearbyDebouncedClick(MainActivityHeadViewHolder$$ViewBinder binder, MainActivityHeadViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The calendar, channel and search handlers call this same method, so the holder can tell them
    // apart only by the view.
    holder.onClick(view);
  }
}
