package com.lorronex.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting in the default time zone. The app's server times are either epoch
 * milliseconds or "yyyy-MM-dd HH:mm:ss" text.
 */
public final class DateUtil {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtil() {
    }

    /**
     * The date that the text gives in the pattern, or null when it doesn't match.
     */
    public static Date getDateFromString(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Epoch milliseconds of a server time: digits are taken as milliseconds, anything else is read
     * as "yyyy-MM-dd HH:mm:ss" (a "T" between date and time is accepted). 0 when neither fits.
     */
    public static long getDateTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        if (TextUtils.isDigitsOnly(time)) {
            return Long.parseLong(time);
        }
        String text = time.replace('T', ' ');
        if (text.length() > DEFAULT_PATTERN.length()) {
            text = text.substring(0, DEFAULT_PATTERN.length());
        }
        Date date = getDateFromString(text, DEFAULT_PATTERN);
        return date == null ? 0 : date.getTime();
    }

    /**
     * A time as the lists show it: "刚刚" under a minute, then minutes, hours and days ago up to a
     * week, then the date. 0 or less gives "".
     */
    public static String getTimeFormatText(long time) {
        if (time <= 0) {
            return "";
        }
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return getStringDateTimeFromLong(time, "yyyy-MM-dd");
    }

    public static String getStringDateTimeFromLong(long time, String pattern) {
        return getStringFormatDateTime(new Date(time), pattern);
    }

    /**
     * The time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getStringDateTime(long time) {
        return getStringDateTimeFromLong(time, DEFAULT_PATTERN);
    }

    public static String getStringFormatDateTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getStringCurrentDateTime() {
        return getStringDateTime(System.currentTimeMillis());
    }

    /**
     * A duration in milliseconds as "mm:ss", or "H:mm:ss" from one hour on.
     */
    public static String longTimeToStrTime(long duration) {
        long seconds = duration / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
