// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): own code written from the
// app's callers. It puts an android.webkit.WebView into the given parent, with a progress line,
// the app's clients, JavaScript interfaces, settings and a main-frame error page.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a FrameLayout with a WebView, and optionally a progress line scaled to the load progress,
 * and adds it to the builder's parent when createAgentWeb is called. The WebView's client and
 * chrome events pass through bridges to the app's clients, or to empty defaults. A main-frame
 * error puts the error layout over the page, and a click on it reloads. Settings apply once, on
 * the first ready, go or get.
 */
public class AgentWeb {

    private static final String TAG = "AgentWeb";

    public enum SecurityType {
        /** Every object is added as a JavaScript interface. */
        DEFAULT_CHECK,
        /** Only objects with at least one @JavascriptInterface method are added. */
        STRICT_CHECK
    }

    private final Activity mActivity;
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final View mIndicator;
    private final WebViewClient mWebViewClient;
    private final WebChromeClient mWebChromeClient;
    private final IAgentWebSettings mSettings;
    private final SecurityType mSecurityType;
    private final int mErrorLayout;
    private final int mErrorClickId;
    private View mErrorView;
    private boolean mReady;

    private final WebCreator mWebCreator = new WebCreator();
    private final UrlLoader mUrlLoader = new UrlLoader();
    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder();
    private final JsAccessEntrace mJsAccessEntrace = new JsAccessEntrace();

    public static AgentWebBuilder with(Fragment fragment) {
        return new AgentWebBuilder(fragment.requireActivity());
    }

    private AgentWeb(AgentWebBuilder b) {
        mActivity = b.activity;
        mSecurityType = b.securityType;
        mErrorLayout = b.errorLayout;
        mErrorClickId = b.errorClickId;
        mWebViewClient = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        mWebChromeClient = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        mSettings = b.settings != null ? b.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };

        mFrame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicatorEnabled && b.indicatorHeightDp > 0) {
            mIndicator = new View(mActivity);
            mIndicator.setBackgroundColor(b.indicatorColor);
            mIndicator.setPivotX(0);
            mIndicator.setScaleX(0);
            int height = Math.round(b.indicatorHeightDp * mActivity.getResources().getDisplayMetrics().density);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        } else {
            mIndicator = null;
        }
        b.parent.addView(mFrame, b.layoutParams);

        mWebView.setWebViewClient(new ClientBridge());
        mWebView.setWebChromeClient(new ChromeBridge());
        for (Map.Entry<String, Object> entry : b.jsObjects.entrySet()) {
            mJsInterfaceHolder.addJavaObject(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Applies the settings; go and get do it too when it was not called.
     */
    public AgentWeb ready() {
        if (!mReady) {
            mReady = true;
            mSettings.toSetting(mWebView);
            if (mSettings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) mSettings).bindAgentWebSupport(this);
            }
        }
        return this;
    }

    public AgentWeb go(String url) {
        ready();
        mUrlLoader.loadUrl(url);
        return this;
    }

    public AgentWeb get() {
        return ready();
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public UrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public void clearWebCache() {
        mWebView.clearCache(true);
        AgentWebConfig.clearDiskCache(mActivity);
    }

    /**
     * Goes one page back in the WebView's history; false when there is none.
     */
    public boolean back() {
        hideErrorView();
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        mWebView.stopLoading();
        ViewGroup parent = (ViewGroup) mFrame.getParent();
        if (parent != null) {
            parent.removeView(mFrame);
        }
        mFrame.removeAllViews();
        mWebView.destroy();
    }

    private void setProgress(int progress) {
        if (mIndicator == null) {
            return;
        }
        mIndicator.setScaleX(progress / 100f);
        mIndicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    private void showErrorView() {
        if (mErrorLayout == 0 || mErrorView != null) {
            return;
        }
        mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
        View retry = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
        if (retry != null) {
            retry.setOnClickListener(v -> {
                hideErrorView();
                mWebView.reload();
            });
        }
        mFrame.addView(mErrorView, new FrameLayout.LayoutParams(-1, -1));
    }

    private void hideErrorView() {
        if (mErrorView != null) {
            mFrame.removeView(mErrorView);
            mErrorView = null;
        }
    }

    private boolean allowed(Object object) {
        if (mSecurityType != SecurityType.STRICT_CHECK) {
            return true;
        }
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    public class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            if (url == null || url.isEmpty()) {
                return;
            }
            hideErrorView();
            mWebView.loadUrl(url);
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            hideErrorView();
            mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        public void stopLoading() {
            mWebView.stopLoading();
        }
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (allowed(object)) {
                mWebView.addJavascriptInterface(object, name);
            } else {
                Log.w(TAG, name + " has no @JavascriptInterface method and is not added");
            }
            return this;
        }
    }

    public class JsAccessEntrace {
        /**
         * Calls the page's global function with the given strings as arguments.
         */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append(params[i] == null ? "null" : JSONObject.quote(params[i]));
                }
            }
            js.append(')');
            mWebView.evaluateJavascript(js.toString(), null);
        }
    }

    /**
     * Hands the WebView's page events on to the app's client; a main-frame error shows the error
     * page.
     */
    private class ClientBridge extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return mWebViewClient.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mWebViewClient.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mWebViewClient.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                showErrorView();
            }
            mWebViewClient.onReceivedError(view, request, error);
        }
    }

    /**
     * Moves the progress line and hands the chrome events on to the app's client.
     */
    private class ChromeBridge extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            setProgress(newProgress);
            mWebChromeClient.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            mWebChromeClient.onReceivedTitle(view, title);
        }

        @Override
        public View getVideoLoadingProgressView() {
            return mWebChromeClient.getVideoLoadingProgressView();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            mWebChromeClient.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            mWebChromeClient.onHideCustomView();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            mWebChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /**
     * Collects the options of AgentWeb.with(fragment)...createAgentWeb().
     */
    public static class AgentWebBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicatorEnabled = true;
        private int indicatorColor = 0xFF2196F3;
        private int indicatorHeightDp = 2;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private final Map<String, Object> jsObjects = new LinkedHashMap<>();
        private IAgentWebSettings settings;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private int errorLayout;
        private int errorClickId = -1;

        AgentWebBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentWebBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * A progress line of the given colour and height (dp) on top of the page; height 0 shows
         * none.
         */
        public AgentWebBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorEnabled = true;
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentWebBuilder closeIndicator() {
            indicatorEnabled = false;
            return this;
        }

        public AgentWebBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentWebBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentWebBuilder addJavascriptInterface(String name, Object object) {
            jsObjects.put(name, object);
            return this;
        }

        public AgentWebBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentWebBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        /**
         * The layout shown when the main frame fails to load; a click on clickId (or anywhere, for
         * -1) reloads.
         */
        public AgentWebBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        /**
         * Gives the AgentWeb itself, with its views already in the parent; in the AgentWeb library
         * this step gives a PreAgentWeb, whose ready and go lead to the AgentWeb.
         */
        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
