/*
 * Single-method callback that is handed the position of the row acted on.
 */
package com.ralladex.photographer.adapter.me;

public interface ShootPointItemCallback {
    void onItemAction(int position);
}
