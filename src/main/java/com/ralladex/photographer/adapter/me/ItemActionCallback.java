/*
 * Declares a single callback that receives the position of the item acted on.
 */
package com.ralladex.photographer.adapter.me;

public interface ItemActionCallback {
    void onAction(int position);
}
