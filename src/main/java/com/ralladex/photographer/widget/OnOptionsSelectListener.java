package com.ralladex.photographer.widget;

/**
 * Receives the first three indexes of the picker's current items, in that order.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int i, int i2, int i3);
}
