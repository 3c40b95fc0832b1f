/*
 * Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview): a date and time
 * picker built in code from NumberPicker wheels (year, month, day and, for Type.ALL, hour and
 * minute) under a cancel/confirm bar. Confirm hands the chosen moment to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a date and time dialog in code: a cancel/confirm bar over NumberPicker wheels with unit
 * labels, with hour and minute wheels only for Type.ALL and those two fields null otherwise, so
 * each use of them checks the type. Turning the year or month wheel resets the day wheel's maximum
 * and reapplies the cyclic flag. setTime sets year and month before that reset and the day after
 * it, so a 31st is not cut down to the last month's length. Confirm reads the wheels into a
 * cleared Calendar, so seconds are zero, calls any listener, then dismisses.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        /** Year, month, day, hour and minute. */
        ALL,
        /** Year, month and day. */
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Type type;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private boolean cyclic = true;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        this.type = type;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> dismiss());
        Button submitButton = new Button(context);
        submitButton.setText(android.R.string.ok);
        submitButton.setOnClickListener(v -> submit());
        buttonBar.addView(cancelButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buttonBar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1f));
        buttonBar.addView(submitButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(buttonBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = addWheel(wheels, "年", 1900, 2100);
        monthPicker = addWheel(wheels, "月", 1, 12);
        dayPicker = addWheel(wheels, "日", 1, 31);
        if (type == Type.ALL) {
            hourPicker = addWheel(wheels, "时", 0, 23);
            minutePicker = addWheel(wheels, "分", 0, 59);
        } else {
            hourPicker = null;
            minutePicker = null;
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(root);

        // The number of days follows the chosen year and month.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
        setTime(null);
    }

    private NumberPicker addWheel(LinearLayout wheels, String unit, int min, int max) {
        Context context = wheels.getContext();
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView unitView = new TextView(context);
        unitView.setText(unit);
        unitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        unitView.setPadding(padding, 0, padding * 2, 0);
        wheels.addView(unitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return picker;
    }

    /**
     * Limits the year wheel to startYear..endYear.
     */
    public void setRange(int startYear, int endYear) {
        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
        updateDayRange();
    }

    /**
     * Turns the wheels to the given moment, or to now when it is null.
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDayRange();
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        if (type == Type.ALL) {
            hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
            minutePicker.setValue(calendar.get(Calendar.MINUTE));
        }
    }

    /**
     * @param cyclic whether a wheel wraps from its last value round to its first
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        applyCyclic();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        timeSelectListener = listener;
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Changing a range resets wrapping on some platform versions.
        applyCyclic();
    }

    private void applyCyclic() {
        yearPicker.setWrapSelectorWheel(cyclic);
        monthPicker.setWrapSelectorWheel(cyclic);
        dayPicker.setWrapSelectorWheel(cyclic);
        if (type == Type.ALL) {
            hourPicker.setWrapSelectorWheel(cyclic);
            minutePicker.setWrapSelectorWheel(cyclic);
        }
    }

    private void submit() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        if (type == Type.ALL) {
            calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
            calendar.set(Calendar.MINUTE, minutePicker.getValue());
        }
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(calendar.getTime());
        }
        dismiss();
    }
}
