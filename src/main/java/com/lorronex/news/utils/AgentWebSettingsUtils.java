/*
 * Builds WebView configurations for the app's web screens through one shared singleton instance.
 * Each getter returns a fresh settings object, which AgentWeb applies to a WebView by calling
 * toSetting. The hyperlink variant configures WebSettings directly. The agreement, PDF and e-page
 * variants first run the AbsAgentWebSettings defaults and then override selected options. Every
 * variant sets text zoom from the preloaded font-size factor, so the web text follows the app's
 * font-size choice.
 */
package com.lorronex.news.utils;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.IAgentWebSettings;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.orhanobut.logger.Logger;

/**
 * 设置WebView
 */

public class AgentWebSettingsUtils {
    /**
     * Each user-agent fragment has leading and trailing spaces, so appending two of them keeps the
     * tokens apart.
     */
    private final String USERAGENT_UC = " UCBrowser/11.6.4.950 ";
    private final String USERAGENT_QQ_BROWSER = " MQQBrowser/8.0 ";
    private final String USERAGENT_AGENTWEB = " AgentWeb/5.0.0 ";
    /**
     * Created eagerly when the class loads. The private constructor makes getITEM the only way to
     * obtain it.
     */
    private static final AgentWebSettingsUtils ITEM = new AgentWebSettingsUtils();

    private AgentWebSettingsUtils() {
    }

    public static AgentWebSettingsUtils getITEM() {
        return ITEM;
    }


    /**
     * 点击WebView内部的超链接 的WebView配置
     */
    public final IAgentWebSettings getHrefWebViewSettings() {
        // A new object is built on each call, and each one keeps its own mWebSettings.
        // getWebSettings returns null until toSetting has run.
        return new IAgentWebSettings() {
            private WebSettings mWebSettings;

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                settings(webView);
                return this;
            }

            @Override
            public WebSettings getWebSettings() {
                return mWebSettings;
            }

            private void settings(WebView webView) {
                // This must be assigned first: the user-agent step at the end reads back through
                // getWebSettings(), which returns this field.
                mWebSettings = webView.getSettings();
                mWebSettings.setJavaScriptEnabled(true); //设置 WebView 是否支持 JavaScript
                mWebSettings.setSupportZoom(true);//设置 WebView 支持缩放，其实是支持双击缩放，并不是多指缩放
                mWebSettings.setBuiltInZoomControls(false);//设置是否支持多点触控缩放
                mWebSettings.setSavePassword(false);
                // The network check runs only once, when the settings are applied. With a
                // connection, pages load normally; without one, cached copies are used even if
                // stale. The mode does not change later when connectivity changes.
                if (AgentWebUtils.checkNetwork(webView.getContext().getApplicationContext())) {
                    mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                } else {
                    mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                }
                // Lollipop and newer also allow mixed HTTP/HTTPS content in compatibility mode.
                // KitKat and newer render with the hardware layer, and older releases use the
                // software layer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                // The font-size factor becomes a percentage, for example 1.15 × 100 = 115 after
                // rounding, so a factor of 1.0 leaves text at 100%.
                mWebSettings.setTextZoom(Math.round(ResourcePreloadUtil.getPreload().getFontSize() * 100));
                mWebSettings.setDatabaseEnabled(true); //set db enable ，optimize js
                mWebSettings.setLoadsImagesAutomatically(true); //Enable image load
                mWebSettings.setSupportMultipleWindows(false); //Disable: Support multiple Windows
                mWebSettings.setBlockNetworkImage(false); //Disable block Network Images,For further loading speed
                mWebSettings.setAllowFileAccess(true); //Enable to access files in the file system
                //Disable Universal access to files file://
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // File URLs may still be loaded, but from Jelly Bean on their scripts cannot
                    // read other files or other origins.
                    mWebSettings.setAllowFileAccessFromFileURLs(false);
                    mWebSettings.setAllowUniversalAccessFromFileURLs(false);
                }
                mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true); //When webview call the window.open, whether open in the new window, or the current window
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                } else {
                    mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                }
                mWebSettings.setLoadWithOverviewMode(true);
                mWebSettings.setUseWideViewPort(true);
                mWebSettings.setDomStorageEnabled(true);
                mWebSettings.setNeedInitialFocus(true); //Set whether the WebView gives a node focus when requestFocus is called
                mWebSettings.setDefaultTextEncodingName("utf-8");//Set the text encoding you use by default
                mWebSettings.setDefaultFontSize(16); //set default font size
                mWebSettings.setMinimumFontSize(12); //set min font size
                mWebSettings.setGeolocationEnabled(true);                   // location GPS service
                // The same cache directory backs both the geolocation and the database storage
                // paths set below.
                String dir = AgentWebConfig.getCachePath(webView.getContext());
                Logger.i("dir:" + dir + "   appcache:" + AgentWebConfig.getCachePath(webView.getContext()));
                mWebSettings.setGeolocationDatabasePath(dir);               // set location cache path
                mWebSettings.setDatabasePath(dir);
                // The AgentWeb fragment and then the UC fragment are appended to the WebView's
                // current user agent. Calling toSetting again on the same WebView appends them a
                // second time, because no presence check is made.
                mWebSettings.setUserAgentString(getWebSettings().getUserAgentString().concat(USERAGENT_AGENTWEB).concat(USERAGENT_UC));
                Logger.i("UserAgentString : " + mWebSettings.getUserAgentString());
            }
        };
    }

    /**
     * 协议的配置
     */
    public final AbsAgentWebSettings getAgreementWebViewSettings() {
        // Reading text such as agreements gets a larger default font, 18, with a minimum of 10, on
        // top of the base defaults.
        AbsAgentWebSettings temptate = new AbsAgentWebSettings() {
            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                // super.toSetting must run first, because it prepares the WebSettings that every
                // later getWebSettings() call uses.
                super.toSetting(webView);
                getWebSettings().setDefaultFontSize(18); //set default font size
                getWebSettings().setMinimumFontSize(10); //set min font size
                getWebSettings().setLoadWithOverviewMode(true);
                getWebSettings().setTextZoom(Math.round(ResourcePreloadUtil.getPreload().getFontSize() * 100));
                getWebSettings().setUseWideViewPort(true);
                getWebSettings().setLoadWithOverviewMode(true);
                return this;
            }

            @Override
            public WebSettings getWebSettings() {
                // Every access goes through this check, so each getWebSettings() call in toSetting
                // re-checks the user agent. The site marker is appended only when it is absent, so
                // repeated calls add it once. If getSiteChannelId returns 7, the suffix is "
                // currentSiteId/7".
                WebSettings webSettings = super.getWebSettings();
                String siteMarker = " currentSiteId/" + OperatingEnvironmentUtil.getSiteChannelId();
                if (!webSettings.getUserAgentString().contains(siteMarker)) {
                    webSettings.setUserAgentString(webSettings.getUserAgentString() + siteMarker);
                }
                return super.getWebSettings();
            }

            // Left empty, so nothing from the AgentWeb instance is bound or kept by this
            // configuration.
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

            }
        };
        return temptate;
    }

    /**
     * 配置PDF规则的WebView
     */
    public final AbsAgentWebSettings getPDFWebViewSettings() {
        // Enables JavaScript and file access for PDF content. Built-in zoom is turned on while the
        // on-screen zoom buttons are hidden, which leaves pinch zoom as the only zoom control.
        AbsAgentWebSettings temptate = new AbsAgentWebSettings() {

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                super.toSetting(webView);
                getWebSettings().setLoadWithOverviewMode(true);
                getWebSettings().setTextZoom(Math.round(ResourcePreloadUtil.getPreload().getFontSize() * 100));
                //自适应屏幕
                getWebSettings().setUseWideViewPort(true);
                getWebSettings().setLoadWithOverviewMode(true);
                getWebSettings().setJavaScriptEnabled(true);

                getWebSettings().setAllowFileAccess(true);// 设置允许访问文件数据
                getWebSettings().setBuiltInZoomControls(true);
                getWebSettings().setSupportZoom(true);//支持缩放
                getWebSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件


                return this;
            }

            // Only defers to the base class. Unlike the agreement variant, it adds no site marker
            // to the user agent.
            @Override
            public WebSettings getWebSettings() {
                return super.getWebSettings();
            }

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

            }
        };
        return temptate;
    }

    /**
     * 电子版配置
     */
    public final AbsAgentWebSettings getEPageWebViewSettings() {
        // Applies the same options as the PDF configuration, in a separate instance, so the two
        // can be changed independently.
        AbsAgentWebSettings temptate = new AbsAgentWebSettings() {

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                super.toSetting(webView);
                getWebSettings().setLoadWithOverviewMode(true);
                getWebSettings().setTextZoom(Math.round(ResourcePreloadUtil.getPreload().getFontSize() * 100));
                //自适应屏幕
                getWebSettings().setUseWideViewPort(true);
                getWebSettings().setLoadWithOverviewMode(true);
                getWebSettings().setJavaScriptEnabled(true);

                getWebSettings().setAllowFileAccess(true);// 设置允许访问文件数据
                getWebSettings().setBuiltInZoomControls(true);
                getWebSettings().setSupportZoom(true);//支持缩放
                getWebSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件


                return this;
            }

            @Override
            public WebSettings getWebSettings() {
                return super.getWebSettings();
            }

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

            }
        };
        return temptate;
    }


}
