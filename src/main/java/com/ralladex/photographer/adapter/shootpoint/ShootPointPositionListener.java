/*
 * Callback contract that reports which single position was selected by the user.
 */
package com.ralladex.photographer.adapter.shootpoint;

public interface ShootPointPositionListener {
    void onPositionSelected(int position);
}
