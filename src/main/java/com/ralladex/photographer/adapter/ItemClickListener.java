/*
 * Click callbacks with empty default bodies, so a subclass overrides only the one it needs.
 */
package com.ralladex.photographer.adapter;

import android.view.View;

public abstract class ItemClickListener {

    public void onItemClick(View view, final int position) {
    };
    public void onItemLongClick(View view, final int position) {
    };
}
