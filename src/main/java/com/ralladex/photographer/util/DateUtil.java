/*
 * Parses and formats dates with SimpleDateFormat in the China locale, creating a new formatter on
 * each call, and renders dates relative to now for display. format tries its cases in order and
 * returns the first that matches, from under a minute down to an earlier year.
 */
package com.ralladex.photographer.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期的解析与格式化
 */
public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * 按 pattern 格式化日期；date 为 null 时得到 ""
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 把日期文字按 pattern 重新写出，例如 ("yyyy-MM-dd", "1990-5-3 00:00:00") 得到 "1990-05-03"。
     * 按 pattern 读不出的文字原样返回。
     */
    public static String formatDate(String pattern, String dateText) {
        Date date = parseDate(dateText, pattern);
        return date == null ? dateText : formatDate(date, pattern);
    }

    /**
     * 按 pattern 解析日期文字，解析不了（或为 null）时得到 null
     */
    public static Date parseDate(String dateText, String pattern) {
        if (dateText == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateText);
        } catch (ParseException e) {
            // The failure is logged and turned into null, which formatDate(String, String) uses to
            // return the text unchanged.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 显示用的时间：一分钟内为 "刚刚"，一小时内 "N分钟前"，今天 "N小时前"，昨天 "昨天 HH:mm"，
     * 今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd"。date 为 null 时得到 ""
     */
    public static String format(Date date) {
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        // A negative diff means a future date; it skips the relative cases and falls through to
        // the calendar ones.
        long diff = now - date.getTime();
        Calendar today = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (diff >= 0 && diff < MINUTE) {
            return "刚刚";
        }
        if (diff >= 0 && diff < HOUR) {
            // Integer division truncates: 90 seconds gives 90000 / 60000 = 1, "1分钟前".
            return diff / MINUTE + "分钟前";
        }
        if (diff >= 0 && isSameDay(today, then)) {
            // Also truncates, so 3 hours 59 minutes shows as 3.
            return diff / HOUR + "小时前";
        }
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so on 1 January this gives 31 December of
        // the previous year.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (isSameDay(yesterday, then)) {
            return "昨天 " + formatDate(date, "HH:mm");
        }
        if (today.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return formatDate(date, "MM-dd HH:mm");
        }
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * 当前时间按 pattern 格式化
     */
    public static String formatNow(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        return formatNow("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 从 start 到 end 相隔的小时数（带小数），end 在 start 之前时为负
     */
    public static double getHoursBetween(Date start, Date end) {
        // For example, 90 minutes apart gives 5400000 / 3600000 = 1.5.
        return (end.getTime() - start.getTime()) / (double) HOUR;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        // DAY_OF_YEAR alone would match the same day in other years, so the year is compared too.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
