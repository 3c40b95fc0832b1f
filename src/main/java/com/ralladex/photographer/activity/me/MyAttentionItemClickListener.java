/*
 * Item-click listener built on ItemClickListener that keeps the MyAttenttionActivity passed to its
 * constructor.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import com.ralladex.photographer.adapter.ItemClickListener;

class MyAttentionItemClickListener extends ItemClickListener {

  final MyAttenttionActivity activity;

  MyAttentionItemClickListener(MyAttenttionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
  }
}
