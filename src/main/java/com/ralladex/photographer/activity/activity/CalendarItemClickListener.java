/*
 * Handles taps on the calendar grid: for an allowed cell it builds a year-month-day "00:00:00"
 * date string, asks the presenter for that day's channel list and updates the month title, then
 * moves the adapter's selected day only if the day is at least activity.monthDays or its month is
 * after the current one.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

import com.ralladex.photographer.adapter.activity.CalendarAdapter;
import com.ralladex.photographer.util.CommonUtils;

class CalendarItemClickListener implements AdapterView.OnItemClickListener {
  final CalendarActivity activity;

  CalendarItemClickListener(final CalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {

    int gridStart=activity.gridAdapter.getGridStart();
    int gridEnd=activity.gridAdapter.getGridEnd();
    //判断所在的最后一行为不可点击，之前为可点击
    if(gridStart<=position+7&&position<=gridEnd-7){
      // Only the text before the first dot of the label is taken as the day.
      String[] str=activity.gridAdapter.getDayLabel(position).split("\\.");
      String day=str[0];
      String year=activity.gridAdapter.getYearName();
      String month=activity.gridAdapter.getMonthName();
      if(!CommonUtils.isFastDoubleClick())
      {
        StringBuffer buffer = new StringBuffer();
        buffer.append(year).append("-").append(month).append("-").append(day).append(" 00:00:00");
        activity.currentDate = buffer.toString();
        activity.presenter.activityChannelList(activity.currentDate);
        Integer.valueOf(month);
        activity.showMonthTitle(month);
        CalendarAdapter adapter = (CalendarAdapter) activity.gridView.getAdapter();
        if (Integer.parseInt(day) >= activity.monthDays || isLaterMonth(year, month)) {
          if (adapter != null && day != null ) {
            adapter.setSelectedDay(Integer.parseInt(day));
            adapter.notifyDataSetChanged();
          }
        }
      }
    }
  }

  private static boolean isLaterMonth(final String year, final String month) {
    Calendar now = Calendar.getInstance();
    // Months are counted as year*12+month, so year 10 month 1 (121) is later than year 9 month 12
    // (120); Calendar.MONTH starts at zero, hence the +1.
    int shown = Integer.parseInt(year) * 12 + Integer.parseInt(month);
    int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
    return shown > current;
  }
}
