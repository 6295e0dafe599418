package com.lorronex.common.base;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.lorronex.ad.net.HttpHelper;
import com.lorronex.common.R;
import com.lorronex.common.utils.AppUtils;
import com.lorronex.common.utils.Constant;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.push.PushIntentService;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.UMShareAPI;

/**
 * The app's Application. At start it sets up logging, the router and the activity stack, and
 * brings back what the user left: login, night mode and font size. The third-party SDKs that need
 * the user's consent start only in initPrivateComponent, after the agreement.
 */
public class BaseApplication extends Application {

    private static final String APP_LOGIN_USER_INFO = "APP_LOGIN_USER_INFO";
    private static final String PUSH_MODE = "PushMode";

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // RxDataStoreUtil reaches the app through utilcode's Utils
        com.blankj.utilcode.util.Utils.init(this);
        registerActivityLifecycleCallbacks(AppUtils.instance);
        Logger.addLogAdapter(new AndroidLogAdapter());
        ARouter.init(this);
        // The ad platform's credentials of this environment
        HttpHelper.initAD(OperatingEnvironmentUtil.getAdSecret(), OperatingEnvironmentUtil.getAdKey(),
                OperatingEnvironmentUtil.getADSiteId());
        restoreUserState();
        AppCompatDelegate.setDefaultNightMode(ResourcePreloadUtil.getPreload().isNight()
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        // Consent given on an earlier run
        if (RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("first_pop_service", false)) {
            initPrivateComponent();
        }
    }

    private void restoreUserState() {
        RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();
        ResourcePreloadUtil preload = ResourcePreloadUtil.getPreload();
        String token = store.getString(Constant.ACCESS_TOKEN, null);
        UserInfoModel user = store.getObject(APP_LOGIN_USER_INFO, UserInfoModel.class);
        if (token != null && !token.isEmpty()) {
            preload.setToken(token);
        }
        // Only a stored user is set: setting null would also clear the item store.
        if (user != null) {
            preload.setUserInfoModel(user);
        }
        preload.setNight(store.getBoolean(Constant.CONFIG_NIGHT_MODE, false));
        preload.setFontSize(store.getFloat(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_NORMAL));
    }

    /**
     * Starts the SDKs that may run only after the user agreed to the privacy policy: push (its
     * service registered, on or off as the user last set it), share and crash reporting.
     */
    public void initPrivateComponent() {
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
        if (RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean(PUSH_MODE, true)) {
            PushManager.getInstance().turnOnPush(this);
        } else {
            PushManager.getInstance().turnOffPush(this);
        }
        UMShareAPI.get(this);
        CrashReport.initCrashReport(getApplicationContext(), getString(R.string.bugly_app_id), false);
    }

    /**
     * Applies the night mode setting that ResourcePreloadUtil holds; AppCompat recreates the
     * given activity and the other started ones in the new mode.
     */
    public static void checkNightMode(FragmentActivity activity) {
        int mode = ResourcePreloadUtil.getPreload().isNight()
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }

    /**
     * Closes every screen above the main one, the first in the activity stack.
     */
    public void backToMainActivity() {
        AppUtils.instance.returnToFirstActivity();
    }
}
