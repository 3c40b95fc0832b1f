/*
 * Single-method callback handed the position of the row acted on.
 */
package com.ralladex.photographer.adapter.me;

public interface FanItemCallback {
    void onItemAction(int position);
}
