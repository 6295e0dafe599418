/*
 * Decides from the device's current date whether today falls in a fixed Gregorian holiday span or,
 * on Android 7.0 and later, the first seven days of the lunar new year. It also stores the last
 * decided icon state in private shared preferences. IconSwitcher compares each fresh decision with
 * that stored flag to decide whether to switch icons.
 */
package com.lorronex;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;

public class FestivalChecker {

    private static final String TAG = "FestivalChecker";
    private static final String PREFS_NAME = "festival_prefs";

    // 节日类型常量
    public static final int FESTIVAL_NONE = 0;      // 非节日
    public static final int FESTIVAL_NATIONAL = 1;  // 国庆/元旦/劳动节
    public static final int FESTIVAL_SPRING = 2;    // 春节

    public static int checkFestivalToday() {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1: January reads as 1.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        Log.d(TAG, "检查日期: " + month + "月" + day + "日");

        // 元旦：1月1日-3日
        if (month == 1 && day >= 1 && day <= 3) {
            Log.i(TAG, "今天是元旦，使用红色图标");
            return FESTIVAL_NATIONAL;
        }

        // 劳动节：5月1日-5日；国庆节：10月1日-7日
        if ((month == 5 && day <= 5) || (month == 10 && day <= 7)) {
            Log.i(TAG, "今天是劳动节或国庆节，使用红色图标");
            return FESTIVAL_NATIONAL;
        }

        // 春节：农历正月初一至初七（农历历法自 Android 7.0 起才有）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ChineseCalendar lunar = new ChineseCalendar(cal.getTime());
            // ChineseCalendar month 0 is the first lunar month. Requiring IS_LEAP_MONTH to be 0
            // keeps a leap first month out, so only days 1-7 of the regular first month count.
            if (lunar.get(ChineseCalendar.MONTH) == 0 && lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 0
                    && lunar.get(ChineseCalendar.DAY_OF_MONTH) <= 7) {
                Log.i(TAG, "今天是春节，使用红色图标");
                return FESTIVAL_SPRING;
            }
        }

        Log.d(TAG, "今天不是节日，使用默认图标");
        return FESTIVAL_NONE;
    }

    public static boolean shouldShowFestivalIcon() {
        return checkFestivalToday() != FESTIVAL_NONE;
    }

    /**
     * Writes asynchronously via apply and also stamps the check time; getLastFestivalState reads
     * back only is_festival.
     */
    public static void saveFestivalState(Context context, boolean isFestival, int festivalType) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("is_festival", isFestival)
                .putInt("festival_type", festivalType)
                .putLong("last_check", System.currentTimeMillis())
                .apply();
        Log.d(TAG, "保存图标状态: " + (isFestival ? "节日图标" : "默认图标"));
    }

    /**
     * Defaults to false before anything is saved, so a first check on a non-festival day switches
     * nothing.
     */
    public static boolean getLastFestivalState(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("is_festival", false);
    }

    public static String getFestivalName(int type) {
        switch (type) {
            case FESTIVAL_NATIONAL: return "国庆节/元旦/劳动节";
            case FESTIVAL_SPRING: return "春节";
            default: return "非节日";
        }
    }
}
