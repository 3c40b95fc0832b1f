/*
 * Click handler bound to one grid cell: it stores the adapter and the cell position given at
 * creation and, on click, asks that adapter to open the image browser at that position, passing
 * the clicked view.
 */
package com.ralladex.photographer.adapter.common;

import android.view.View;

final class GridImageClickListener implements View.OnClickListener {

    private final GridImageAdapter adapter;
    private final int position;
    private GridImageClickListener(GridImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    public static View.OnClickListener create(GridImageAdapter adapter, int position) {
    return new GridImageClickListener(adapter, position);
    }
    @Override
    public void onClick(View view) {adapter.openImageBrowser(position, view);}
}
