/*
 * Schedules a one-shot wake-up alarm that broadcasts the festival-check action to
 * FestivalIconReceiver at a given clock time, 0:05 by default. Each call first cancels the alarm
 * held by the same PendingIntent and then arms the next occurrence, so only one such alarm is
 * pending. The alarm does not repeat, so the receiver calls back in here after every firing to arm
 * the next day's alarm.
 */
package com.lorronex;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;

public class AlarmScheduler {

    private static final String TAG = "AlarmScheduler";

    public static void scheduleDailyCheck(Context context) {
        // 默认设置为每天0:05检查
        scheduleDailyCheck(context, 0, 5);
    }

    /**
     * Any exception is logged and swallowed, including a null AlarmManager failing on cancel. A
     * failure leaves no new alarm armed, and the caller is not told.
     */
    public static void scheduleDailyCheck(Context context, int hour, int minute) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            
            Intent intent = new Intent(context, FestivalIconReceiver.class);
            intent.setAction("com.lorronex.ACTION_CHECK_FESTIVAL");
            
            PendingIntent pendingIntent = createPendingIntent(context, intent);
            
            // 设置触发时间
            Calendar calendar = Calendar.getInstance();
            // Seconds and milliseconds are zeroed so the alarm lands exactly on the requested
            // minute of today.
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            
            // 如果当前时间已超过设定时间，则设置为明天
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            
            long triggerTime = calendar.getTimeInMillis();
            
            // 取消已有的闹钟
            alarmManager.cancel(pendingIntent);
            
            // 根据Android版本选择合适的闹钟类型和API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android 6.0+ 使用允许在Doze模式唤醒的精确闹钟
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, 
                    triggerTime, 
                    pendingIntent
                );
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Android 4.4+ 使用精确闹钟
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP, 
                    triggerTime, 
                    pendingIntent
                );
            } else {
                // Android 4.4以下使用普通闹钟
                alarmManager.set(
                    AlarmManager.RTC_WAKEUP, 
                    triggerTime, 
                    pendingIntent
                );
            }
            
            // Minutes are printed without padding, so 0:05 logs as 0:5.
            Log.i(TAG, "已设置每天" + hour + ":" + minute + "检查图标");
        } catch (Exception e) {
            Log.e(TAG, "设置定时失败", e);
        }
    }
    
    /**
     * Request code 0 with an identical intent yields the same PendingIntent each time, which lets
     * cancel remove the earlier alarm. Android 12 and later require an explicit mutability flag.
     */
    private static PendingIntent createPendingIntent(Context context, Intent intent) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }
}
