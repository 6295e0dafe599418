// Stand-in for Getui one-click login's GYManager (com.g.gysdk, not served by any registry).
// Carrier sign-in is a service, so this is a plain stand-in that lets the app's code run:
// pre-login needs a SIM whose carrier is known (TelephonyManager.getSimOperator) and holds for ten
// minutes; eAccountLogin then drives the app's login screen and, on a login tap, hands out a fresh
// one-time token in GYResponse.getMsg() as {"data":{"token":..,"expiredTime":..}}, with this
// install's gyuid. The content server maps the token to a phone.
package com.g.gysdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class GYManager {

    public static final int CODE_SUCCESS = 30000;
    public static final int CODE_NOT_INIT = 30001;
    public static final int CODE_NO_SIM = 30002;
    public static final int CODE_NO_PRELOGIN = 30003;

    private static final long PRELOGIN_VALID_MS = 10 * 60 * 1000L;
    private static final long TOKEN_VALID_MS = 2 * 60 * 1000L;
    private static final GYManager INSTANCE = new GYManager();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private String mGyuid;
    private GyPreloginResult mPreLogin;

    private GYManager() {
    }

    public static GYManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK; the callback gets this install's gyuid.
     */
    public void init(Context context, GyCallBack callBack) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = mContext.getSharedPreferences("gysdk", Context.MODE_PRIVATE);
        mGyuid = prefs.getString("gyuid", null);
        if (mGyuid == null) {
            mGyuid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("gyuid", mGyuid).apply();
        }
        reply(callBack, true, CODE_SUCCESS, "init success");
    }

    /**
     * Learns the SIM's carrier, which one-click login needs.
     */
    public void ePreLogin(int timeoutMs, GyCallBack callBack) {
        if (mContext == null) {
            reply(callBack, false, CODE_NOT_INIT, "not initialised");
            return;
        }
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : operator(tm.getSimOperator());
        if (operator == null) {
            mPreLogin = null;
            reply(callBack, false, CODE_NO_SIM, "no SIM card of a supported carrier");
            return;
        }
        String number = null;
        try {
            String line = tm.getLine1Number();
            if (line != null && line.length() >= 11) {
                line = line.substring(line.length() - 11);
                number = line.substring(0, 3) + "****" + line.substring(7);
            }
        } catch (SecurityException e) {
            // Without the phone permission the number stays unknown.
        }
        mPreLogin = new GyPreloginResult(operator, privacyName(operator), privacyUrl(operator), number,
                System.currentTimeMillis() + PRELOGIN_VALID_MS);
        reply(callBack, true, CODE_SUCCESS, "{\"operator\":\"" + operator + "\"}");
    }

    public boolean isPreLoginResultValid() {
        return mPreLogin != null && mPreLogin.isValid();
    }

    public GyPreloginResult getPreLoginResult() {
        return mPreLogin;
    }

    /**
     * Shows the masked number and the carrier's slogan in the app's views and waits for a tap on
     * the login button: the app's click listener runs first (an exception it throws, or an
     * unchecked terms box, goes to the UIErrorListener), then the token goes to the callback and
     * the pre-login is used up. The token is made here, so the timeout never runs out.
     */
    public void eAccountLogin(EloginActivityParam param, int timeoutMs, GyCallBack callBack) {
        if (!isPreLoginResultValid()) {
            reply(callBack, false, CODE_NO_PRELOGIN, "pre-login first");
            return;
        }
        GyPreloginResult result = mPreLogin;
        if (param.numberTextview != null && result.getNumber() != null) {
            param.numberTextview.setText(result.getNumber());
        }
        if (param.sloganTextview != null) {
            param.sloganTextview.setText(carrierName(result.getOperator()) + "提供认证服务");
        }
        if (param.loginButton == null) {
            return;
        }
        param.loginButton.setOnClickListener(v -> {
            try {
                if (param.loginOnClickListener != null) {
                    param.loginOnClickListener.onClick(v);
                }
            } catch (RuntimeException e) {
                uiError(param, e.getMessage());
                return;
            }
            if (param.privacyCheckbox != null && !param.privacyCheckbox.isChecked()) {
                uiError(param, "terms not accepted");
                return;
            }
            if (!isPreLoginResultValid()) {
                reply(callBack, false, CODE_NO_PRELOGIN, "pre-login expired");
                return;
            }
            mPreLogin = null;
            try {
                JSONObject data = new JSONObject()
                        .put("token", UUID.randomUUID().toString().replace("-", ""))
                        .put("expiredTime", System.currentTimeMillis() + TOKEN_VALID_MS)
                        .put("operator", result.getOperator());
                String msg = new JSONObject().put("code", CODE_SUCCESS).put("data", data).toString();
                reply(callBack, true, CODE_SUCCESS, msg);
            } catch (JSONException e) {
                reply(callBack, false, CODE_NO_PRELOGIN, e.getMessage());
            }
        });
    }

    private static void uiError(EloginActivityParam param, String msg) {
        if (param.uiErrorListener != null) {
            param.uiErrorListener.onError(msg);
        }
    }

    private void reply(GyCallBack callBack, boolean success, int code, String msg) {
        if (callBack == null) {
            return;
        }
        GYResponse response = new GYResponse(success, code, msg, mGyuid);
        mMainHandler.post(() -> {
            if (success) {
                callBack.onSuccess(response);
            } else {
                callBack.onFailed(response);
            }
        });
    }

    /** CM, CU or CT for a Chinese SIM's MCC+MNC, else null. */
    private static String operator(String simOperator) {
        if (simOperator == null) {
            return null;
        }
        switch (simOperator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CM";
            case "46001": case "46006": case "46009":
                return "CU";
            case "46003": case "46005": case "46011":
                return "CT";
            default:
                return null;
        }
    }

    private static String carrierName(String operator) {
        return "CM".equals(operator) ? "中国移动" : "CU".equals(operator) ? "中国联通" : "中国电信";
    }

    private static String privacyName(String operator) {
        return carrierName(operator) + "认证服务条款";
    }

    private static String privacyUrl(String operator) {
        switch (operator) {
            case "CM":
                return "https://wap.cmpassport.com/resources/html/contract.html";
            case "CU":
                return "https://ms.zzx9.cn/html/oauth/protocol2.html";
            default:
                return "https://e.189.cn/sdk/agreement/detail.do";
        }
    }
}
