/*
 * Keeps one shared instance that starts GYManager and runs its pre-login. initGY calls GYManager's
 * init unless an earlier init has already succeeded. A successful init sets initSuccess and starts
 * a pre-login with no callback, and preLogin can be called again later with a StartLogin to learn
 * the outcome. Failures are only logged, and initSuccess stays false, so a later initGY tries
 * again.
 */
package com.lorronex.gy;

import android.app.Application;

import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.orhanobut.logger.Logger;

/**
 * 个验一键登录：初始化与预登录
 */
public class GYFactory {

    private static final GYFactory ITEM = new GYFactory();
    /**
     * 预登录超时时间（毫秒）
     */
    private static final int PRE_LOGIN_TIMEOUT = 5000;

    /**
     * Set only from the init success callback, so it stays false while an init is still running.
     */
    private boolean initSuccess = false;

    private GYFactory() {
    }

    public static GYFactory getInstance() {
        return ITEM;
    }

    /**
     * Initialises the SDK once; a successful init is followed by a pre-login, so the one-click
     * login screen can open later.
     */
    public void initGY(Application application) {
        if (initSuccess) {
            return;
        }
        GYManager.getInstance().init(application, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse response) {
                initSuccess = true;
                preLogin();
            }

            @Override
            public void onFailed(GYResponse response) {
                Logger.e("个验初始化失败：" + response.getMsg());
            }
        });
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * Asks GYManager directly instead of caching, so the answer reflects the latest pre-login.
     */
    public boolean isPreLoginResultValid() {
        return GYManager.getInstance().isPreLoginResultValid();
    }

    public void preLogin() {
        preLogin(null);
    }

    /**
     * 预登录，结果通过 startLogin 回调（可为 null）
     */
    public void preLogin(final StartLogin startLogin) {
        GYManager.getInstance().ePreLogin(PRE_LOGIN_TIMEOUT, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse response) {
                if (startLogin != null) {
                    startLogin.success();
                }
            }

            @Override
            public void onFailed(GYResponse response) {
                Logger.e("个验预登录失败：" + response.getMsg());
                // The callback receives the SDK's code and message unchanged; with a null
                // startLogin, the failure is only logged.
                if (startLogin != null) {
                    startLogin.fail(response.getCode(), response.getMsg());
                }
            }
        });
    }

    public interface StartLogin {
        void success();

        void fail(int code, String msg);
    }
}
