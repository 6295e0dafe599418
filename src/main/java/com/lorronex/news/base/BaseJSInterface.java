/*
 * Exposes native user and navigation actions to a page shown in AgentWeb. Pages can read the
 * logged-in user as JSON, close the activity, open URLs, and ask for user info with a named
 * JavaScript callback. getUserInfo remembers the callback and either answers at once or opens
 * login. The host calls callBackUserInfo after login, so the stored callback then receives the
 * user's id, name and token.
 */
package com.lorronex.news.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.JsonUtils;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.utils.DetailUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJSInterface {
    private AgentWeb agent;
    private Activity context;
    /**
     * Name of the page function that receives user info; it is kept across calls and replaced only
     * when a later request supplies a callBack key.
     */
    private String mCallBack;
    /**
     * Set while a login screen opened by getUserInfo is pending, so repeated requests don't open
     * it again; callBackUserInfo clears it.
     */
    private boolean startLogin;

    public BaseJSInterface(AgentWeb agent, Activity context) {
        this.agent = agent;
        this.context = context;
    }

    public boolean isStartLogin() {
        return startLogin;
    }

    @JavascriptInterface
    public String initToken() {
        // Returns the whole user info model as JSON, or null when no user is logged in.
        String token = null;
        UserInfoModel model = ResourcePreloadUtil.getPreload().getUserInfoModel();
        if (model != null) {
            token = JsonUtils.objectToJson(model);
        }
        return token;
    }

    @JavascriptInterface
    public void closeRegister() {
        if (context != null) {
            context.finish();
        }
    }

    @JavascriptInterface
    public void downloadFiles(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);

    }

    @JavascriptInterface
    public void getUserInfo(String params) {
        // Invalid JSON is only printed, which leaves any earlier callback name in place.
        if (!TextUtils.isEmpty(params)) {
            try {
                JSONObject object = new JSONObject(params);
                if (object.has("callBack")) {
                    mCallBack = object.getString("callBack");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            if (!TextUtils.isEmpty(mCallBack)) {
                callBackUserInfo();
            }
        } else {
            if (startLogin) return;
            startLogin = true;
            DetailUtils.showLoginActivity();

        }
    }

    public void callBackUserInfo() {

        Log.e("jsbridge", "callBackUserInfo");
        startLogin = false;

        if (context != null && context instanceof Activity) {
            // Runs on the UI thread because the JavaScript call goes through the web view; nothing
            // is sent without a callback name or a logged-in user.
            context.runOnUiThread(() -> {
                if (!TextUtils.isEmpty(mCallBack)) {
                    Map<String, Object> map = new HashMap<>();
                    UserInfoModel model = ResourcePreloadUtil.getPreload().getUserInfoModel();
                    if (model != null) {
                        map.put("userId", model.getId());
                        map.put("userName", model.getUserName());
                        map.put("token", model.getToken());
                        agent.getJsAccessEntrace().quickCallJs(mCallBack, new JSONObject(map).toString());
                    }
                }
            });

        }


    }


}
