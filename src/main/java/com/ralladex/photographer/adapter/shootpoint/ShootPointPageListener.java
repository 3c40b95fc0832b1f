/*
 * Callback contract that reports a page move from the old position to the new one.
 */
package com.ralladex.photographer.adapter.shootpoint;

public interface ShootPointPageListener {
    void onPageChanged(int oldPosition, int newPosition);
}
