/*
 * Handles two broadcasts. After boot it arms the daily alarm. When that alarm fires, it runs the
 * icon check on a worker thread and arms the next day's alarm right away.
 */
package com.lorronex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class FestivalIconReceiver extends BroadcastReceiver {

    private static final String TAG = "FestivalIconReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "收到广播: " + action);
        
        if (action == null) return;
        
        switch (action) {
            // Alarms do not survive a reboot, so boot completion re-arms the schedule.
            case Intent.ACTION_BOOT_COMPLETED:
                // 开机自动设置定时任务
                AlarmScheduler.scheduleDailyCheck(context);
                break;
                
            // This string must equal the action AlarmScheduler sets on its intent. Rescheduling
            // runs immediately, without waiting for the check thread to finish.
            case "com.lorronex.ACTION_CHECK_FESTIVAL":
                // 定时检查节日
                checkIconInBackground(context);
                // 重新设置明天的闹钟
                AlarmScheduler.scheduleDailyCheck(context);
                break;
        }
    }
    
    /**
     * A plain thread keeps package-manager and preference work off the receiver's thread; any
     * exception is only logged.
     */
    private void checkIconInBackground(Context context) {
        new Thread(() -> {
            try {
                Log.i(TAG, "开始检查节日图标");
                // 调用 IconSwitcher 进行判断和切换
                // 它会根据日期判断是否要切换，如果状态没变则无需操作
                new IconSwitcher(context).checkAndSwitchIcon();
            } catch (Exception e) {
                Log.e(TAG, "检查图标失败", e);
            }
        }).start();
    }
}
