// Stand-in for the gdy jsbridge SDK's WebView (com.gdy.jsbridge, a private SDK that no registry
// serves): own code written from the app's callers. register exposes native functions to the page
// through the JavaScript object "gdyNative" (gdyNative.invoke(name, jsonArgs) returns the result
// as JSON); callJsFunction calls a global function of the page and hands back its result. Calls
// made while a page loads wait until it has finished.
package com.gdy.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs a WebView with JavaScript on, holding page functions that the app registers by name. A page
 * call to gdyNative.invoke decodes the JSON arguments, runs the function on the main thread
 * (waiting at most ten seconds from another thread) and returns its result as JSON, or "null" when
 * no function has that name or the call fails. callJsFunction wraps the call in a script that
 * reports whether the global function exists. While a page loads, such calls queue in two parallel
 * lists and run in order once onPageFinished reaches the wrapped client.
 */
public class GdyWebView extends WebView {

    private static final String TAG = "GdyWebView";
    public static final String BRIDGE_NAME = "gdyNative";

    private final Map<String, GdyNativeFunction> mFunctions = new HashMap<>();
    private final List<String> mPending = new ArrayList<>();
    private final List<GdyReturnValue> mPendingReturns = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mLoading;

    public GdyWebView(Context context) {
        this(context, null);
    }

    public GdyWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public GdyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), BRIDGE_NAME);
        super.setWebViewClient(new ClientBridge(null));
    }

    /**
     * The app's client gets every page event; the bridge only watches for page loads.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new ClientBridge(client));
    }

    @Override
    public void loadUrl(String url) {
        mLoading = true;
        super.loadUrl(url);
    }

    public void register(String name, GdyNativeFunction function) {
        mFunctions.put(name, function);
    }

    public void callJsFunction(String name) {
        callJsFunction(name, null, null);
    }

    public void callJsFunction(String name, Object[] args, GdyReturnValue returnValue) {
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                array.put(arg == null ? JSONObject.NULL : arg);
            }
        }
        String js = "(function(){var f=window[" + JSONObject.quote(name) + "];"
                + "if(typeof f!=='function')return JSON.stringify({ok:false});"
                + "return JSON.stringify({ok:true,value:f.apply(window," + array + ")});})()";
        if (mLoading) {
            mPending.add(js);
            mPendingReturns.add(returnValue);
        } else {
            run(js, returnValue);
        }
    }

    private void run(String js, GdyReturnValue returnValue) {
        evaluateJavascript(js, result -> {
            if (returnValue == null) {
                return;
            }
            boolean ok = false;
            Object value = null;
            try {
                Object text = new JSONTokener(result).nextValue();
                if (text instanceof String) {
                    JSONObject reply = new JSONObject((String) text);
                    ok = reply.optBoolean("ok");
                    value = reply.opt("value");
                }
            } catch (JSONException e) {
                Log.w(TAG, "unreadable result " + result);
            }
            returnValue.onValue(ok, value == JSONObject.NULL ? null : value);
        });
    }

    private void flush() {
        mLoading = false;
        List<String> scripts = new ArrayList<>(mPending);
        List<GdyReturnValue> returns = new ArrayList<>(mPendingReturns);
        mPending.clear();
        mPendingReturns.clear();
        for (int i = 0; i < scripts.size(); i++) {
            run(scripts.get(i), returns.get(i));
        }
    }

    /**
     * Runs a registered function for the page, on the main thread, and returns its result as
     * JSON ("null" for an unknown name).
     */
    private String invoke(String name, String jsonArgs) throws Exception {
        GdyNativeFunction function = mFunctions.get(name);
        if (function == null) {
            return "null";
        }
        JSONArray array = jsonArgs == null || jsonArgs.isEmpty() ? new JSONArray() : new JSONArray(jsonArgs);
        Object[] values = new Object[array.length()];
        for (int i = 0; i < values.length; i++) {
            Object value = array.get(i);
            values[i] = value == JSONObject.NULL ? null : value;
        }
        FutureTask<Object> task = new FutureTask<>(() -> function.onInvoke(values));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mMainHandler.post(task);
        }
        return json(task.get(10, TimeUnit.SECONDS));
    }

    private static String json(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        Object wrapped = JSONObject.wrap(value);
        return wrapped == null ? "null" : wrapped.toString();
    }

    private class NativeBridge {
        @JavascriptInterface
        public String invoke(String name, String jsonArgs) {
            try {
                return GdyWebView.this.invoke(name, jsonArgs);
            } catch (Exception e) {
                Log.e(TAG, "native function " + name + " failed", e);
                return "null";
            }
        }
    }

    private class ClientBridge extends WebViewClient {
        private final WebViewClient mClient;

        ClientBridge(WebViewClient client) {
            mClient = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return mClient != null && mClient.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mLoading = true;
            if (mClient != null) {
                mClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mClient != null) {
                mClient.onPageFinished(view, url);
            }
            flush();
        }
    }
}
