package com.ralladex.photographer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.CalendarActivity;
import com.ralladex.photographer.adapter.activity.CalendarAdapter;
import com.ralladex.photographer.util.DateFormatUtil;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class CalendarTest extends ActivitiesTestBase {

    @Test
    public void swipingToNextMonthAndPickingADayListsThatDaysActivities() {
        newLoggedInUser();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        next.set(Calendar.DAY_OF_MONTH, 15);
        next.set(Calendar.HOUR_OF_DAY, 10);
        String name = uniqueWord("日历");
        publish(name, "1", TIANHE, next.getTime());

        Activity main = openActivityTab();
        idleUntil("the activity classes", () -> texts(main).contains("人像"));
        main.findViewById(R.id.rl_activity_calendar).performClick();
        CalendarActivity calendar = follow(main, CalendarActivity.class);
        assertTrue(texts(calendar).contains(monthTitle(Calendar.getInstance())));

        swipe(calendar, 300, 50);
        assertTrue(texts(calendar).contains(monthTitle(next)));
        tapDay(calendar, 15);
        RecyclerView list = (RecyclerView) calendar.findViewById(R.id.rv_activitys);
        idleUntil("the day's activities", () -> titles(list).contains(name));
    }

    @Test
    public void aDayWithNoActivitiesEmptiesTheList() {
        newLoggedInUser();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        next.set(Calendar.DAY_OF_MONTH, 15);
        next.set(Calendar.HOUR_OF_DAY, 10);
        String name = uniqueWord("日历");
        publish(name, "1", TIANHE, next.getTime());
        Activity main = openActivityTab();
        idleUntil("the activity classes", () -> texts(main).contains("人像"));
        main.findViewById(R.id.rl_activity_calendar).performClick();
        CalendarActivity calendar = follow(main, CalendarActivity.class);
        RecyclerView list = (RecyclerView) calendar.findViewById(R.id.rv_activitys);
        swipe(calendar, 300, 50);
        tapDay(calendar, 15);
        idleUntil("the day's activities", () -> titles(list).contains(name));

        // the backend lists what runs from the day to the month's end: nothing from the 28th
        tapDay(calendar, 28);
        idleUntil("the empty list", () -> list.getChildCount() == 0);
    }

    @Test
    public void monthGridsLabelEveryDayWithItsLunarDate() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("10.正月", dayLabel(new CalendarAdapter(context, context.getResources(), 2024, 2, 1), 10));
        assertEquals("17.十五", dayLabel(new CalendarAdapter(context, context.getResources(), 2024, 9, 1), 17));
        assertEquals("22.闰二月", dayLabel(new CalendarAdapter(context, context.getResources(), 2023, 3, 1), 22));
        assertEquals("6.正月", dayLabel(new CalendarAdapter(context, context.getResources(), 2027, 2, 1), 6));
        // January 2027 begins on a Friday: its 31st needs a sixth row
        assertTrue(dayLabel(new CalendarAdapter(context, context.getResources(), 2027, 1, 1), 31).startsWith("31."));
    }

    private static String dayLabel(CalendarAdapter month, int day) {
        // getGridStart is the index of the month's first cell plus one row
        return month.getDayLabel(month.getGridStart() - 7 + day - 1);
    }

    /**
     * Taps closer together than the app's double-tap guard (half a second, on the wall clock) are
     * dropped; its last tap is app-wide, so it may be another test's.
     */
    private static void waitOutDoubleTap() {
        long until = System.currentTimeMillis() + 600;
        long uptimeUntil = SystemClock.uptimeMillis() + 600;
        idleUntil("the double-tap guard",
                () -> System.currentTimeMillis() > until && SystemClock.uptimeMillis() > uptimeUntil);
    }

    static String monthTitle(Calendar month) {
        return "以下是" + DateFormatUtil.formatMonth(month.get(Calendar.MONTH) + 1) + "月内活动信息";
    }

    static GridView monthGrid(Activity calendar) {
        return (GridView) ((ViewFlipper) calendar.findViewById(R.id.flipper)).getChildAt(0);
    }

    /** A quick horizontal finger stroke over the month grid from x to x. */
    static void swipe(Activity calendar, float fromX, float toX) {
        GridView grid = monthGrid(calendar);
        long start = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        for (int i = 1; i <= 5; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * i, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 5, 100, 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, toX, 100, 0));
        nextFrame();
    }

    /**
     * Taps the shown cell of the day in the month grid, as a user would: once the loading dialog of
     * the last request has gone (so no earlier answer replaces this day's list) and past the
     * double-tap guard.
     */
    static void tapDay(Activity calendar, int day) {
        idleUntil("the last answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        waitOutDoubleTap();
        GridView grid = monthGrid(calendar);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView text = (TextView) cell.findViewById(R.id.tvtext);
            if (text.isShown() && text.getText().toString().equals(String.valueOf(day))) {
                grid.performItemClick(cell, grid.getFirstVisiblePosition() + i, 0);
                return;
            }
        }
        throw new AssertionError("no shown day " + day);
    }
}
