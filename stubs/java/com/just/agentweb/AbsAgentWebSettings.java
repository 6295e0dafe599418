// Stand-in for AgentWeb's AbsAgentWebSettings (com.just.agentweb, not served by any registry):
// base settings that the app's subclasses extend after calling super.toSetting.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings {

    private WebSettings mWebSettings;

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Offline, cached pages are shown even when stale.
        mWebSettings.setCacheMode(AgentWebUtils.checkNetwork(webView.getContext())
                ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        String dir = AgentWebConfig.getCachePath(webView.getContext());
        mWebSettings.setDatabasePath(dir);
        mWebSettings.setGeolocationDatabasePath(dir);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return mWebSettings;
    }

    /**
     * Called once the settings are applied, with the AgentWeb that owns the WebView.
     */
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
