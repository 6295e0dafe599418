/*
 * Turns a timestamp in yyyy/MM/dd HH:mm:ss form into a Chinese relative label such as 3分钟前 or 昨天.
 * The label is measured against the current clock in the system default zone. Epoch milliseconds
 * can also be formatted back into the same pattern.
 */
package com.lorronex.news.utils;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class TimeAgoUtils {
    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;
    private static final long ONE_WEEK = 604800000L;

    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";

    public static String format(String dateString) {
        // Any other text format makes parse throw a DateTimeParseException, which format does not
        // catch.
        long time = getTimestampOfDateTime(LocalDateTime.parse(dateString, DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")));
        long now = getTimestampOfDateTime(LocalDateTime.now());
        long elapsed = now - time;
        // A future date gives a negative elapsed time, which lands here and shows as 1秒前 because
        // non-positive counts are replaced by 1.
        if (elapsed < ONE_MINUTE) {
            long seconds = toSeconds(elapsed);
            return (seconds > 0 ? seconds : 1) + ONE_SECOND_AGO;
        }
        if (elapsed < 45 * ONE_MINUTE) {
            // 不足45分钟显示多少分钟前
            long minutes = toMinutes(elapsed);
            return (minutes > 0 ? minutes : 1) + ONE_MINUTE_AGO;
        }
        // From 45 minutes the label switches to hours; 50 minutes divides down to 0 hours and so
        // shows 1小时前.
        if (elapsed < ONE_DAY) {
            // 不到一天显示多少小时前
            long hours = toHours(elapsed);
            return (hours > 0 ? hours : 1) + ONE_HOUR_AGO;
        }
        // Counts 24 to 48 elapsed hours as yesterday, whatever the calendar date.
        if (elapsed < ONE_DAY * 2) {
            // 不到两天就显示昨天
            return "昨天";
        }
        if (elapsed < ONE_DAY * 30) {
            // 一个月内显示多少天前
            long days = toDays(elapsed);
            return (days > 0 ? days : 1) + ONE_DAY_AGO;
        }
        // The month band ends at 12 × 28 = 336 days, with months computed as days / 30. So 335
        // days shows 11月前, while 340 days reaches the year branch, where 340 / 365 = 0 becomes
        // 1年前.
        if (elapsed < ONE_DAY * 12 * 28) {
            long months = toMonths(elapsed);
            return (months > 0 ? months : 1) + ONE_MONTH_AGO;
        }
        // 大于一年显示多少年前
        long years = toYears(elapsed);
        return (years > 0 ? years : 1) + ONE_YEAR_AGO;
    }

    /**
     * Each unit below divides the one before with integer division, so every count is truncated,
     * not rounded.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toDays(date) / 365L;
    }

    public static long getTimestampOfDateTime(LocalDateTime localDateTime) {
        return localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static void main(String[] args) throws Exception {
        System.out.println(format("2020/03/04 15:35:35"));
    }

    /**
     * Uses the default time zone and the same pattern that format parses, so its output can be
     * passed to format; a null time fails when unboxed.
     */
    public static String getFormatTime(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = new Date(time);
        return sdf.format(date);
    }
}
