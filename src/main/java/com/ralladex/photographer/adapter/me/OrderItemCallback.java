/*
 * Callback with separate cancel and pay actions, each given a row position.
 */
package com.ralladex.photographer.adapter.me;

public interface OrderItemCallback {
    void onCancelOrder(int position);
    void onPayOrder(int position);
}
