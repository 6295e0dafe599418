/*
 * Keeps the launcher entry in step with FestivalChecker by toggling two component aliases, one for
 * the default icon and one for the festival icon. checkAndSwitchIcon compares today's decision
 * with the persisted flag. It touches the package manager only when the two differ, and then
 * records the new state.
 */
package com.lorronex;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class IconSwitcher {

    private static final String TAG = "IconSwitcher";
    private static final String ALIAS_DEFAULT = "com.lorronex.AliasDefault";
    private static final String ALIAS_FESTIVAL = "com.lorronex.AliasFestival";

    private Context context;

    public IconSwitcher(Context context) {
        // The application context is kept so the instance can outlive the receiver's context while
        // running on the worker thread.
        this.context = context.getApplicationContext();
    }

    public void checkAndSwitchIcon() {
        boolean shouldFestival = FestivalChecker.shouldShowFestivalIcon();
        boolean lastFestival = FestivalChecker.getLastFestivalState(context);

        if (shouldFestival == lastFestival) {
            Log.d(TAG, "节日状态未变化，无需切换图标");
            return;
        }

        if (shouldFestival) {
            switchToFestivalIcon();
        } else {
            switchToDefaultIcon();
        }

        // The stored type comes from a second call to checkFestivalToday, not from the value
        // behind shouldFestival.
        FestivalChecker.saveFestivalState(context, shouldFestival,
                FestivalChecker.checkFestivalToday());
        Log.i(TAG, "图标切换完成: " + (shouldFestival ? "节日图标" : "默认图标"));
    }

    private void switchToFestivalIcon() {
        switchIcon(ALIAS_FESTIVAL, ALIAS_DEFAULT);
    }

    private void switchToDefaultIcon() {
        switchIcon(ALIAS_DEFAULT, ALIAS_FESTIVAL);
    }

    /**
     * Disables the old alias before enabling the new one. DONT_KILL_APP keeps the running process
     * alive through the change, and failures are logged without rethrowing.
     */
    private void switchIcon(String enableAlias, String disableAlias) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();

            ComponentName disable = new ComponentName(packageName, disableAlias);
            pm.setComponentEnabledSetting(disable,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);

            ComponentName enable = new ComponentName(packageName, enableAlias);
            pm.setComponentEnabledSetting(enable,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);

            Log.i(TAG, "图标切换成功: " + disableAlias + " -> " + enableAlias);
        } catch (Exception e) {
            Log.e(TAG, "切换图标失败", e);
        }
    }
}
