// Stand-in for Getui push's PushManager (com.igexin.sdk, not served by any registry). Push is a
// service, so this is a plain stand-in: it keeps a client id, the push on/off state and the badge
// number in the app's preferences, and asks the system about notification permission. A phone's
// vendor channel is a device: the registered service gets a vendor token only where one was handed
// in with setDeviceToken.
package com.igexin.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.UUID;

public class PushManager {

    private static final String PREFS = "getui_push";
    private static final PushManager INSTANCE = new PushManager();

    private static String deviceToken;

    private PushManager() {
    }

    /** The device token that the phone's vendor channel gives the next registered service; none when null. */
    public static void setDeviceToken(String token) {
        deviceToken = token;
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * This install's push client id, made on first use and kept.
     */
    public String getClientid(Context context) {
        SharedPreferences prefs = prefs(context);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        return cid;
    }

    /**
     * Registers the app's push service: it is called back with this install's client id, then with
     * the vendor channel's device token if one was handed in.
     */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> type) {
        GTIntentService service;
        try {
            service = type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        service.onReceiveClientId(context, getClientid(context));
        if (deviceToken != null) {
            service.onReceiveDeviceToken(context, deviceToken);
        }
    }

    public void turnOnPush(Context context) {
        prefs(context).edit().putBoolean("on", true).apply();
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean("on", false).apply();
    }

    public boolean isPushTurnedOn(Context context) {
        return prefs(context).getBoolean("on", true);
    }

    public void setBadgeNum(Context context, int num) {
        prefs(context).edit().putInt("badge", Math.max(0, num)).apply();
    }

    public boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system's notification settings of this app.
     */
    public void openNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
