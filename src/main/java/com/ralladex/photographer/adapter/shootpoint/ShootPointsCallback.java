/*
 * Callback contract that receives the position of the selected item.
 */
package com.ralladex.photographer.adapter.shootpoint;

public interface ShootPointsCallback {
        void onItemSelected(int position);
    }
