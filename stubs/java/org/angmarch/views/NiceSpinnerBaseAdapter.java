/*
 * Stand-in for the unserved library NiceSpinner (org.angmarch.views): the base of a NiceSpinner's
 * adapter. Subclasses give the count, the items and each item's text; the rows of the drop-down
 * list are built here from that text.
 */
package org.angmarch.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public abstract class NiceSpinnerBaseAdapter extends BaseAdapter {

    protected final Context context;

    public NiceSpinnerBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * The text shown for the item at this position, in the list and in the spinner once chosen.
     */
    public abstract String getItemInDataset(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
        }
        row.setText(getItemInDataset(position));
        return row;
    }
}
