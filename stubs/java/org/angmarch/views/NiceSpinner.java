/*
 * Stand-in for the unserved library NiceSpinner (org.angmarch.views): a text view showing the
 * selected item of its adapter, with a small arrow; a click drops down a list of all items, and
 * picking one selects it, shows its text and tells every listener added with
 * addOnItemClickListener (the position is the adapter position).
 */
package org.angmarch.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {

    private final ListPopupWindow dropDown;
    private final List<AdapterView.OnItemClickListener> itemClickListeners = new ArrayList<>();
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrowPath = new Path();
    private final int arrowSize;
    private NiceSpinnerBaseAdapter adapter;
    private int selectedIndex;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arrowSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setSingleLine(true);
        // Room on the right for the arrow.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + arrowSize * 2, getPaddingBottom());
        setClickable(true);
        dropDown = new ListPopupWindow(context);
        dropDown.setAnchorView(this);
        dropDown.setModal(true);
        dropDown.setOnItemClickListener(this::onDropDownItemClick);
        setOnClickListener(this::toggleDropDown);
    }

    public void setAdapter(NiceSpinnerBaseAdapter adapter) {
        this.adapter = adapter;
        dropDown.setAdapter(adapter);
        selectedIndex = 0;
        setText(adapter.getCount() > 0 ? adapter.getItemInDataset(0) : "");
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListeners.add(listener);
    }

    private void toggleDropDown(View view) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        if (dropDown.isShowing()) {
            dropDown.dismiss();
        } else {
            dropDown.show();
            dropDown.setSelection(selectedIndex);
        }
    }

    private void onDropDownItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedIndex = position;
        setText(adapter.getItemInDataset(position));
        dropDown.dismiss();
        for (AdapterView.OnItemClickListener listener : itemClickListeners) {
            listener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A small downward triangle at the right edge, in the text colour.
        float right = getScrollX() + getWidth() - arrowSize;
        float centerY = getHeight() / 2f;
        arrowPath.reset();
        arrowPath.moveTo(right - arrowSize, centerY - arrowSize / 4f);
        arrowPath.lineTo(right, centerY - arrowSize / 4f);
        arrowPath.lineTo(right - arrowSize / 2f, centerY + arrowSize / 4f);
        arrowPath.close();
        arrowPaint.setColor(getCurrentTextColor());
        canvas.drawPath(arrowPath, arrowPaint);
    }
}
