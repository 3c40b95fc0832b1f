package com.ralladex.photographer.adapter.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralladex.photographer.adapter.ItemClickAdapter;

/**
 * Hands a tapped row to the item click listener of the adapter that shows it. The row view's
 * parent is the RecyclerView, whose adapter holds the listener set through setListener.
 */
final class ViewClickDispatcher {

  private ViewClickDispatcher() {
  }

  static void dispatchClick(View view, int position) {
    RecyclerView recyclerView = (RecyclerView) view.getParent();
    ItemClickAdapter adapter = (ItemClickAdapter) recyclerView.getAdapter();
    // The listener stays null until setListener is called, so a tap before that does nothing.
    if (adapter.listener != null) {
      adapter.listener.onItemClick(view, position);
    }
  }
}
