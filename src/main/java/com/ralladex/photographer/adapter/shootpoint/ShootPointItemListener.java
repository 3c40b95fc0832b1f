/*
 * Callback contract that receives an item position and the view that triggered the action.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

public interface ShootPointItemListener {
    void onItemAction(int position, View caller);
}
