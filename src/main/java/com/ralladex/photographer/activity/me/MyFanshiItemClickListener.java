/*
 * Item-click listener built on ItemClickListener that keeps the MyFanshiActivity passed to its
 * constructor.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;

class MyFanshiItemClickListener extends ItemClickListener {

  final MyFanshiActivity activity;

  MyFanshiItemClickListener(MyFanshiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
  }
}
