package com.ralladex.photographer.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 日历计算：公历的闰年、月天数、每月第一天是星期几，以及公历日期到农历日期的换算（1900–2100年）。
 */
public class LunarCalculator {

    /**
     * One entry per lunar year from 1900 to 2100. Bits 0-11: month 1-12 has 30 days when set, else
     * 29. Bits 12-15: the leap month (0 = none). Bit 16: the leap month has 30 days when set.
     */
    private static final int[] LUNAR_INFO = {
            0x08bd2, 0x00752, 0x00ea5, 0x05b2a, 0x0064b, 0x00a9b, 0x14aa6, 0x0056a,
            0x00b59, 0x02baa, 0x00752, 0x06da5, 0x00b25, 0x00a4b, 0x15a4b, 0x002ad,
            0x0056b, 0x135b1, 0x00da9, 0x17e92, 0x00e92, 0x00d25, 0x16d0d, 0x00a56,
            0x002b6, 0x14ad5, 0x006d4, 0x00ea9, 0x02f4a, 0x00e92, 0x066a6, 0x0052b,
            0x00a57, 0x15956, 0x00b5a, 0x006d4, 0x13761, 0x00749, 0x17b13, 0x00a93,
            0x0052b, 0x1651b, 0x00aad, 0x0056a, 0x14da5, 0x00ba4, 0x00b49, 0x02d4b,
            0x00a95, 0x07aad, 0x00536, 0x00aad, 0x15aca, 0x00db2, 0x00da4, 0x13ea1,
            0x00d4a, 0x08595, 0x00a97, 0x00556, 0x06575, 0x00ad5, 0x006d2, 0x04755,
            0x00ea5, 0x0064a, 0x0364f, 0x00a9b, 0x07ada, 0x0056a, 0x00b69, 0x05bb2,
            0x00b52, 0x00b25, 0x04b2b, 0x00a4b, 0x08aab, 0x002ad, 0x0056d, 0x165a9,
            0x00da9, 0x00d92, 0x04e95, 0x00d25, 0x0ae4d, 0x00a56, 0x002b6, 0x172b5,
            0x006d5, 0x00ea9, 0x05f52, 0x00e92, 0x00d26, 0x0352e, 0x00a57, 0x08ad6,
            0x0035a, 0x006d5, 0x05769, 0x00749, 0x00693, 0x04a9b, 0x0052b, 0x00a5b,
            0x02aae, 0x0056a, 0x07dd5, 0x00ba4, 0x00b49, 0x05d53, 0x00a95, 0x0052d,
            0x0453d, 0x00ab5, 0x09baa, 0x005d2, 0x00da5, 0x16e8a, 0x00e4a, 0x00c95,
            0x04a9e, 0x00556, 0x00ab5, 0x02ada, 0x006d2, 0x06765, 0x00725, 0x0064b,
            0x05657, 0x004ab, 0x0055b, 0x0356e, 0x00b69, 0x0bf52, 0x00b52, 0x00b25,
            0x16d0b, 0x00a4b, 0x004ab, 0x052bb, 0x005ad, 0x00b6a, 0x02daa, 0x00d92,
            0x07ea5, 0x00d25, 0x00a55, 0x15a4d, 0x004b6, 0x005b5, 0x136d2, 0x00ec9,
            0x08f92, 0x00e92, 0x00d26, 0x16516, 0x00a57, 0x004d6, 0x14365, 0x00755,
            0x00749, 0x0374b, 0x00693, 0x07aab, 0x0052b, 0x00a5b, 0x05aba, 0x0056a,
            0x00b65, 0x04baa, 0x00b49, 0x08d95, 0x00a95, 0x0052d, 0x0656d, 0x00ab5,
            0x005aa, 0x045d5, 0x00da5, 0x00d4a, 0x03e4d, 0x00c96, 0x07cce, 0x00556,
            0x00ab5, 0x15ad2, 0x006d2, 0x00ea5, 0x0472a, 0x0068b, 0x08697, 0x004ab,
            0x0055b, 0x16556, 0x00b6a, 0x00752, 0x04b95, 0x00b45, 0x00a8b, 0x02a4f,
            0x004ab
    };

    /** First lunar year in the table. Lunar 1900-01-01 is Gregorian 1900-01-31. */
    static final int MIN_YEAR = 1900;
    static final int MAX_YEAR = 2100;
    private static final long BASE_MILLIS = new GregorianCalendar(1900, Calendar.JANUARY, 31).getTimeInMillis();
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 判断是否为闰年
     */
    public boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * 得到某月有多少天数；月份 0 视作上一年的十二月，13 视作下一年的一月
     */
    public int getDaysOfMonth(boolean isLeapYear, int month) {
        switch (month) {
            case 2:
                return isLeapYear ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    /**
     * 指定某年中的某月的第一天是星期几（0 = 星期日 … 6 = 星期六）
     */
    public int getWeekdayOfMonth(int year, int month) {
        Calendar calendar = new GregorianCalendar(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Converts a Gregorian date (month 1-12; values outside roll into the neighbouring year) to
     * the lunar date: {year, month, day, 1 if the month is a leap month else 0}.
     */
    static int[] solarToLunar(int year, int month, int day) {
        long millis = new GregorianCalendar(year, month - 1, day).getTimeInMillis();
        // Rounding absorbs the daylight-saving hour some time zones had in the past.
        int offset = (int) Math.round((millis - BASE_MILLIS) / (double) DAY_MILLIS);
        int lunarYear = MIN_YEAR;
        while (lunarYear < MAX_YEAR && offset >= daysOfLunarYear(lunarYear)) {
            offset -= daysOfLunarYear(lunarYear);
            lunarYear++;
        }
        int leap = leapMonth(lunarYear);
        // Months run 1, 2, ... with the leap month right after the month it repeats.
        for (int lunarMonth = 1; lunarMonth <= 12; lunarMonth++) {
            int days = daysOfLunarMonth(lunarYear, lunarMonth);
            if (offset < days || (lunarMonth == 12 && leap != 12)) {
                return new int[]{lunarYear, lunarMonth, offset + 1, 0};
            }
            offset -= days;
            if (lunarMonth == leap) {
                days = leapMonthDays(lunarYear);
                if (offset < days || lunarMonth == 12) {
                    return new int[]{lunarYear, lunarMonth, offset + 1, 1};
                }
                offset -= days;
            }
        }
        return new int[]{lunarYear, 12, offset + 1, 0};
    }

    /**
     * The leap month of a lunar year, 0 when it has none.
     */
    static int leapMonth(int lunarYear) {
        return (LUNAR_INFO[lunarYear - MIN_YEAR] >> 12) & 0xf;
    }

    static int leapMonthDays(int lunarYear) {
        if (leapMonth(lunarYear) == 0) {
            return 0;
        }
        return (LUNAR_INFO[lunarYear - MIN_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    /**
     * Days of the ordinary (not leap) lunar month 1-12.
     */
    static int daysOfLunarMonth(int lunarYear, int lunarMonth) {
        return (LUNAR_INFO[lunarYear - MIN_YEAR] & (1 << (lunarMonth - 1))) != 0 ? 30 : 29;
    }

    static int daysOfLunarYear(int lunarYear) {
        int sum = leapMonthDays(lunarYear);
        for (int m = 1; m <= 12; m++) {
            sum += daysOfLunarMonth(lunarYear, m);
        }
        return sum;
    }
}
