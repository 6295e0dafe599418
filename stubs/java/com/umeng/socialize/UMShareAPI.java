// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize, not served by any registry).
// Third-party sign-in is a service of the platforms' apps, so this is a plain stand-in:
// isInstall asks the package manager for the platform's app; getPlatformInfo reports onStart and
// then onError, as no platform account is on this machine, unless a test handed a user in with
// setPlatformInfo, which it then reports through onComplete.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The action code that getPlatformInfo reports. */
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;
    private static final Map<SHARE_MEDIA, Map<String, String>> sPlatformInfo = new EnumMap<>(SHARE_MEDIA.class);

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * The user data that the next getPlatformInfo for this platform returns; null takes it back.
     */
    public static void setPlatformInfo(SHARE_MEDIA platform, Map<String, String> info) {
        if (info == null) {
            sPlatformInfo.remove(platform);
        } else {
            sPlatformInfo.put(platform, new HashMap<>(info));
        }
    }

    /**
     * True when the platform's own app is installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        final Map<String, String> info = sPlatformInfo.remove(platform);
        mMainHandler.post(() -> {
            listener.onStart(platform);
            if (info != null) {
                listener.onComplete(platform, ACTION_GET_PROFILE, info);
            } else {
                listener.onError(platform, ACTION_GET_PROFILE,
                        new IllegalStateException("no " + platform + " account on this device"));
            }
        });
    }

    /**
     * Results of the platforms' sign-in screens come here; this stand-in opens none, so it has
     * nothing to route.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
