/*
 * Turns Gregorian dates into lunar names using LunarCalculator: the lunar day or month label, the
 * stem-branch year name and any festival. getLunarDate must run before getFestival, because it
 * stores the Gregorian month and day that getFestival reads, and it also refreshes leapMonth.
 * formatMonth needs no instance state.
 */
package com.ralladex.photographer.util;

/**
 * 将公历日期转换成农历格式：农历日、月的名称，干支年份和节日。
 */
public class DateFormatUtil {

    /**
     * Indexed by value minus 1, so formatMonth accepts only 1 to 12; dayName reuses it for the
     * units digit.
     */
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] SOLAR_FESTIVALS = {
            "0101元旦", "0214情人节", "0308妇女节", "0312植树节", "0501劳动节", "0504青年节",
            "0601儿童节", "0701建党节", "0801建军节", "0910教师节", "1001国庆节", "1225圣诞节"};
    private static final String[] LUNAR_FESTIVALS = {
            "0101春节", "0115元宵节", "0505端午节", "0707七夕", "0715中元节", "0815中秋节",
            "0909重阳节", "1208腊八节", "1223小年"};

    /**
     * The leap month of the lunar year of the date last given to getLunarDate, 0 when it has none.
     */
    public int leapMonth = 0;

    /** The Gregorian month and day last given to getLunarDate, read by getFestival. */
    private int lastMonth;
    private int lastDay;

    /**
     * 月份的中文写法，例如 11 得到 "十一"
     */
    public static String formatMonth(int month) {
        return NUMBERS[month - 1];
    }

    /**
     * 农历日的名称，例如 "初二"、"廿五"。当 isDay 为 false 且是农历初一时，给出农历月的名称，例如
     * "正月"、"闰四月"。month 为 0 或 13 时落到上一年十二月或下一年一月。
     */
    public String getLunarDate(int year, int month, int day, boolean isDay) {
        int[] lunar = LunarCalculator.solarToLunar(year, month, day);
        leapMonth = LunarCalculator.leapMonth(lunar[0]);
        lastMonth = month;
        lastDay = day;
        if (!isDay && lunar[2] == 1) {
            // lunar holds {year, month, day, leap flag}; the month name is picked by lunar month
            // minus 1.
            return (lunar[3] == 1 ? "闰" : "") + LUNAR_MONTHS[lunar[1] - 1] + "月";
        }
        return dayName(lunar[2]);
    }

    /**
     * 公历年份对应的干支纪年，例如 2024 得到 "甲辰年"
     */
    public String getLunarYear(int year) {
        int index = year - 4;
        // Adding the modulus before the second % keeps years before 4 in range: year 3 gives index
        // -1, stem 9 and branch 11.
        return STEMS[((index % 10) + 10) % 10] + BRANCHES[((index % 12) + 12) % 12] + "年";
    }

    /**
     * 上一次 getLunarDate 所给日期（在 year 这一年）的节日名称，没有节日时为 ""
     */
    public String getFestival(int year) {
        // Keys are four characters, for example month 10 day 1 gives "1001", so substring(4)
        // leaves only the name; solar festivals take precedence over lunar ones.
        String solarKey = String.format("%02d%02d", lastMonth, lastDay);
        for (String festival : SOLAR_FESTIVALS) {
            if (festival.startsWith(solarKey)) {
                return festival.substring(4);
            }
        }
        // The date is rebuilt from the year passed in plus the month and day remembered by
        // getLunarDate.
        int[] lunar = LunarCalculator.solarToLunar(year, lastMonth, lastDay);
        if (lunar[3] == 1) {
            return "";
        }
        // The eve is the last day of the twelfth month, unless that month repeats as a leap month,
        // which then comes after it.
        if (lunar[1] == 12 && lunar[2] == LunarCalculator.daysOfLunarMonth(lunar[0], 12)
                && LunarCalculator.leapMonth(lunar[0]) != 12) {
            return "除夕";
        }
        String lunarKey = String.format("%02d%02d", lunar[1], lunar[2]);
        for (String festival : LUNAR_FESTIVALS) {
            if (festival.startsWith(lunarKey)) {
                return festival.substring(4);
            }
        }
        return "";
    }

    private static String dayName(int day) {
        // Whole tens need their own cases because day % 10 would be 0 and index NUMBERS at -1.
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        String[] tens = {"初", "十", "廿", "三"};
        // Other days join a tens prefix and a units digit: 25 gives tens[2] and NUMBERS[4], "廿五".
        return tens[day / 10] + NUMBERS[(day % 10) - 1];
    }
}
