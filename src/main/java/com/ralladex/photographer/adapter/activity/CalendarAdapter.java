/*
 * Builds 42 "day.lunar" labels for one month and draws each cell's day number. Each number is
 * coloured by whether it lies in the shown month, in the first or last column, below minDay, or on
 * selectedDay. The constructor calls updateCalendar, which gets the leap flag, the month length,
 * the first-day offset and the previous month's length from LunarCalculator and hands them to
 * fillDayLabels. That method asks DateFormatUtil for each lunar text and records the year, month,
 * lunar year, leap month and festival strings; getView shows only the part before the dot.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.util.DateFormatUtil;
import com.ralladex.photographer.util.LunarCalculator;

/**
 * Month grid for a GridView: 42 cells, seven per row, each labelled "day.lunar", with leading and
 * trailing cells taken from the previous and next month.
 */
public class CalendarAdapter extends BaseAdapter {
    private Context context;
    /**
     * Result of isLeapYear for the year last given to updateCalendar; both getDaysOfMonth calls
     * there receive it.
     */
    private boolean yearCode = false;// 闰年判断
    /** 被选中的日期*/
    private int selectedDay = 0;
    /** 用于存放当前月的天数*/
    private int daysInMonth = 0;
    /** 记录当月第一天是星期几*/
    private int firstWeekdayOffset = 0;
    /** 记录给定日期的前一个月的天数*/
    private int daysInPrevMonth = 0;

    /** 用于存放整个日历视图中天的名字*/
    private String[] dayLabels = new String[42];

    // 日历计算算法
    private LunarCalculator lunarCalculator = null;
    // 将日期转换成农历格式
    private DateFormatUtil lunarDateHelper = null;
    private Resources resources = null;
    /**
     * 向构造方法传入的日历视图中的年
     */
    private String yearText = "";
    /**
     * 向构造方法传入的日历视图中的月
     */
    private String monthText = "";
    /**
     * getView forces day numbers smaller than this to grey, overriding black or the column colour;
     * with minDay 10, a cell showing 9 is grey.
     */
    private int minDay;
    /**
     * fillDayLabels rewrites these five strings while it labels the current month's cells;
     * leapMonth becomes an empty string when the helper's leapMonth field is 0.
     */
    private String yearName = "";
    private String monthName = "";
    private String lunarYear = "";
    private String leapMonth = "";
    private String festival = "";

    /**
     * Only stores the value; getView highlights cells whose day number equals it the next time
     * cells are drawn, for example after notifyDataSetChanged.
     */
    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
    }

    public CalendarAdapter(Context context, Resources resources, int jumpYear, int jumpMonth,int minDay) {
        super();
        this.context = context;

        lunarCalculator = new LunarCalculator();
        lunarDateHelper = new DateFormatUtil();
        this.resources = resources;
        yearText = String.valueOf(jumpYear);
        monthText = String.valueOf(jumpMonth);
        this.minDay = minDay;
        updateCalendar(Integer.parseInt(yearText),Integer.parseInt(monthText));
    }

    // 该函数用来告诉系统，该适配器管理多少个对象
    @Override
    public int getCount() {
        // Always 42, six rows of seven, whatever the month: a 31-day month that begins on a Friday
        // or Saturday needs the sixth row.
        return dayLabels.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is given; the code below resets text colour, visibility
        // and background on every call, so nothing from a previous position carries over.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.calendar_item,null);
        }
        TextView tv_gd_text;
        tv_gd_text = (TextView) convertView.findViewById(R.id.tvtext);
        // split takes a regular expression, so the dot is escaped; for a label "15.x" the shown
        // text is 15.
        String day = dayLabels[position].split("\\.")[0];
        String lunarDay = dayLabels[position].split("\\.")[1];
        tv_gd_text.setText(day);
        tv_gd_text.setTextColor(Color.GRAY);
        // With firstWeekdayOffset 3 and 30 days, positions 3 to 32 are the current month and turn
        // black; positions 0–2 and 33–41 stay grey and are hidden.
        if (position < daysInMonth + firstWeekdayOffset
                && position >= firstWeekdayOffset) {
            tv_gd_text.setTextColor(Color.BLACK);
            tv_gd_text.setVisibility(View.VISIBLE);
            // 判断周六和周日
            if(position % 7 == 0 || position % 7 == 6){
                // Positions with remainder 0 or 6 are the first and last columns, e.g. 14 and 20.
                tv_gd_text.setTextColor(Color.rgb(23,126,214));
            }
        } else {
            tv_gd_text.setVisibility(View.INVISIBLE);
        }
        if(Integer.parseInt(day)<minDay){
            tv_gd_text.setTextColor(Color.GRAY);
            tv_gd_text.setBackgroundColor(Color.TRANSPARENT);
        }
        // Always setting one of the two backgrounds matters because a recycled view would
        // otherwise keep the last cell's highlight.
        if(selectedDay == Integer.parseInt(day)){
            tv_gd_text.setBackgroundResource(R.drawable.bg_calendar_yuan);
        }else{
            tv_gd_text.setBackgroundResource(R.drawable.bg_calendar_white);
        }
        return convertView;
    }

    /**
     * Recomputes the four layout values and overwrites dayLabels in place; a grid already on
     * screen redraws only after notifyDataSetChanged.
     */
    public void updateCalendar(int year,int month) {
        // 闰年判断
        yearCode = lunarCalculator.isLeapYear(year);
        // 给定日期中月的天数（28,29,30,31）
        daysInMonth = lunarCalculator.getDaysOfMonth(yearCode, month);
        // 给定日期中的某月的第一天是星期几
        firstWeekdayOffset = lunarCalculator.getWeekdayOfMonth(year, month);
        // 给定日期中的某个月的前一个月的天数
        daysInPrevMonth = lunarCalculator.getDaysOfMonth(yearCode, month - 1);
        Log.d("DAY",yearCode+" ======  " +daysInMonth +"  ============  "+  firstWeekdayOffset
                + "  =========   "  + daysInPrevMonth);
        fillDayLabels(year,month);
    }

    /**
     * 用于存放日历视图中必须对当前日期有影响的数据
     *
     * @param currentYear 当前年
     * @param currentMonth 当前月
     */
    private void fillDayLabels(int currentYear, int currentMonth) {

        // Example with offset 3, a previous month of 31 days and a current month of 30: indices
        // 0–2 get 29, 30, 31; 3–32 get 1–30; 33–41 get 1–9.
        for (int i = 0; i < dayLabels.length; i++) {
            if (i < firstWeekdayOffset) {
                // firstWeekdayOffset以前的是前一个月的日期
                int dayNumber = (daysInPrevMonth - firstWeekdayOffset) + 1;
                String lunarDay = lunarDateHelper.getLunarDate(currentYear, currentMonth - 1, dayNumber + i, false);
                dayLabels[i] = (dayNumber + i) +"."+lunarDay;
            } else if (i < daysInMonth + firstWeekdayOffset) {
                // 这是当前月的日期
                String lunarDay = String.valueOf(i - firstWeekdayOffset + 1);
                // The day of month is the index minus the offset plus one, so index
                // firstWeekdayOffset is the 1st.
                lunarDay = lunarDateHelper.getLunarDate(currentYear, currentMonth, i - firstWeekdayOffset + 1, false);

                dayLabels[i] = (i - firstWeekdayOffset + 1) +"."+lunarDay;
                // Called again for every current-month cell with the same inputs, so only the last
                // call's results remain; leapMonth is read from the helper's field as the calls
                // just before it left it.
                setYearName(String.valueOf(currentYear));
                setMonthName(String.valueOf(currentMonth));
                setLunarYear(lunarDateHelper.getLunarYear(currentYear));
                setLeapMonth(lunarDateHelper.leapMonth == 0 ? "" : String.valueOf(lunarDateHelper.leapMonth));
                setFestival(lunarDateHelper.getFestival(currentYear));
            } else {
                // 这是下一个月的日期
                int dayNumber = i - (daysInMonth + firstWeekdayOffset) + 1;
                String lunarDay = lunarDateHelper.getLunarDate(currentYear, currentMonth + 1, dayNumber, false);
                dayLabels[i] = dayNumber +"."+lunarDay;
            }
        }
        String dayss = "";
        for (int i = 0; i < dayLabels.length; i++) {
            dayss += dayLabels[i] + ":";
        }
        Log.d("DAYNUMBER", dayss);
    }

    /**
     * 根据位置拿到日历视图中的天的标签
     *
     * @param position 日历视图中的天的下标
     * @return 天的标签，String型
     */
    public String getDayLabel(int position) {
        return dayLabels[position];
    }

    /**
     * 记录当样月份中的第一天
     *
     * @return 本月的第一天（居日历视图中的天的下标）
     */
    public int getGridStart() {
        // Adds 7 to the index of the 1st in dayLabels: an offset of 3 returns 10.
        return firstWeekdayOffset +7;
    }

    /**
     * 记录当前月份中的最后一天
     *
     * @return 本月的最一天（居日历视图中的天的下标）
     */
    public int getGridEnd() {
        // Also shifted by 7: offset 3 with 30 days returns 39, while the last day sits at index 32
        // of dayLabels.
        return firstWeekdayOffset + daysInMonth + 7 - 1;
    }

    public String getYearName() {
        return yearName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public void setLunarYear(String lunarYear) {
        this.lunarYear = lunarYear;
    }

    public void setLeapMonth(String leapMonth) {
        this.leapMonth = leapMonth;
    }


    public void setFestival(String festival) {
        this.festival = festival;
    }

}
