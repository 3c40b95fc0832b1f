/*
 * Gives today's year, month and day, each read from a fresh Calendar, and today's date with the
 * time fixed at midnight.
 */
package com.ralladex.photographer.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 当前日期的年、月、日
 */
public class CalendarUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份，1 到 12
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 今天零点，例如 "2016-06-07 00:00:00"
     */
    public static String getCurrentDate() {
        // Digits and colons are not pattern letters, so the time part is copied into the output
        // literally.
        return new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.CHINA).format(new Date());
    }
}
