/*
 * Receives the three wheel indices selected when the picker's submit button is pressed.
 */
package com.ralladex.photographer.widget;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int option1, int option2, int option3);
}
