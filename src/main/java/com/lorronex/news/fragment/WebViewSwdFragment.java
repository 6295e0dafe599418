/*
 * Hosts a pull-to-refresh WebView that opens one of two pages. With an entity it opens newEntity's
 * URL under a top bar with back and share; with no entity it opens a fixed portal address with the
 * bar hidden. initData picks the URL and bar mode, creates a main-looper Handler and wires the
 * refresh listener, then calls loadWebView. loadWebView builds the AgentWeb instance with inline
 * settings that tune zoom and text size and tag the user agent with the site channel id. Page
 * scripts reach the app through SwdAndroidInterface, whose openDetailAppCall turns a JSON
 * description into a typed NewsModel and opens its detail.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseWebViewFragment;
import com.lorronex.news.databinding.FragmentSwdWebViewLayoutBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONObject;

public class WebViewSwdFragment extends BaseWebViewFragment<FragmentSwdWebViewLayoutBinding, SettingLoginViewModel> {

    /**
     * 是否显示头部栏
     **/
    private boolean isHasTitle;

    /**
     * Set by loadWebView; reloadPage returns early while it is null, and onDestroy releases it.
     */
    private AgentWeb mAgentWeb;
    /**
     * 加载网页url
     **/
    private String url;
    /**
     * 刷新控件handler
     **/
    private Handler dataHandler;

    public WebViewSwdFragment() {
        // initData always overwrites this flag, so the value set here holds only until then.
        isHasTitle = false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_swd_web_view_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
    }

    @Override
    public void initData() {
        super.initData();
        // With an entity, the page gets the header bar and the entity's own URL; without one, it
        // falls back to the fixed portal address with no header.
        if (newEntity != null) {
            isHasTitle = true;
            url = newEntity.getUrl();
        } else {
            isHasTitle = false;
            url = "https://media.example/portal";
        }
        if (isHasTitle) {
            binding.viewTopBar.headLayout.setVisibility(View.VISIBLE);
            binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WebViewSwdFragment.this.getActivity() != null) {
                        WebViewSwdFragment.this.getActivity().finish();
                    }
                }
            });

            binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
            binding.viewTopBar.ivShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.black_33));
            binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
                // On every click, the share link is reset to the page URL before the dialog opens.
                newEntity.setShareUrl(newEntity.getUrl());
                ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
            });
        } else {
            binding.viewTopBar.headLayout.setVisibility(View.GONE);
        }

        // Bound to the main looper so that the delayed reload posted in reloadPage runs on the UI
        // thread, where WebView calls belong.
        dataHandler = new Handler(Looper.getMainLooper());

        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh spinner closes at once rather than when the page finishes loading;
                // reloadPage then starts the new load.
                binding.refreshLayout.finishRefresh();
                reloadPage();
            }
        });
        loadWebView(url);
    }

    /**
     * web服务和浏览器支持
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {

    };

    /**
     * 刷新界面
     */
    private void reloadPage() {
        if (mAgentWeb == null) {
            return;
        }
        // The current URL is captured before the new load so it can be compared with the start
        // URL; it is null when nothing has loaded yet.
        final WebView webView = mAgentWeb.getWebCreator().getWebView();
        final String weburl = webView.getUrl();
        mAgentWeb.getUrlLoader().stopLoading();
        // All cookies and the WebView disk cache are cleared, so the start page is fetched without
        // earlier session state.
        AgentWebConfig.removeAllCookies();
        AgentWebConfig.clearDiskCache(getContext());
        // The load always returns to this.url, the start page, not to whatever page the user had
        // navigated to.
        mAgentWeb.getUrlLoader().loadUrl(this.url);

        // A second reload follows 150 ms later only when the WebView was already on the start URL.
        // For example, after navigating to an article, weburl differs from this.url and only the
        // loadUrl above runs.
        if (dataHandler != null && weburl != null && weburl.equals(this.url)) {
            dataHandler.postDelayed(() -> mAgentWeb.getWebCreator().getWebView().reload(), 150);//再刷新一下
        }
    }

    /**
     * webview 配置
     */
    @Override
    public void loadWebView(String url) {
        // Fills binding.webViewLayout in both directions (-1 is MATCH_PARENT), shows a
        // theme-colored progress bar of height 3, and exposes SwdAndroidInterface to page scripts
        // as "android", with settings built inline below.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webViewLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.theme_color), 3)//设置进度条颜色与高度
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .addJavascriptInterface("android", new SwdAndroidInterface())
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        // Base defaults are applied first so the overrides that follow win. A text
                        // zoom of 90 renders text at 90% of the default size, and wide viewport
                        // with overview mode fits the page to the screen width.
                        super.toSetting(webView);
                        getWebSettings().setLoadWithOverviewMode(true);
                        //设置字体大小,网页默认大小是100
                        getWebSettings().setTextZoom(90);

                        //自适应屏幕
                        getWebSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
                        getWebSettings().setLoadWithOverviewMode(true);
                        // JavaScript must be enabled for page scripts to call the "android" bridge
                        // methods.
                        getWebSettings().setJavaScriptEnabled(true);//启用js脚本
                        getWebSettings().setAllowFileAccess(true);
                        // Pinch zoom is allowed while the on-screen zoom buttons stay hidden.
                        getWebSettings().setBuiltInZoomControls(true);
                        getWebSettings().setSupportZoom(true);
                        getWebSettings().setDisplayZoomControls(false);
                        return this;
                    }

                    @Override
                    public WebSettings getWebSettings() {
                        WebSettings setting = super.getWebSettings();
                        // Every getWebSettings() call, including each one in toSetting, passes
                        // through here, so the suffix check keeps the tag from being appended
                        // twice. With a channel id of 7, "Mozilla/5.0 ..." becomes "Mozilla/5.0
                        // ... currentSiteId/7" on the first call and stays unchanged afterwards.
                        String suffix = " currentSiteId/" + OperatingEnvironmentUtil.getSiteChannelId();
                        String ua = setting.getUserAgentString();
                        if (ua == null || !ua.endsWith(suffix)) {
                            setting.setUserAgentString(ua + suffix);
                        }
                        return super.getWebSettings();
                    }

                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }
                })//AgentWebSettings
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * These methods run on the WebView's bridge thread when a page script calls
     * window.android.<method>.
     */
    protected class SwdAndroidInterface {
        /**
         * 跳转详情
         *
         * @param data json，包含 id、itemType、storyType
         */
        @JavascriptInterface
        public void openDetailAppCall(String data) {
            try {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = new JSONObject(data);
                    // Missing keys default to empty strings; a present but non-string value makes
                    // the cast throw ClassCastException, which the catch below logs, so no detail
                    // opens.
                    String id = jsonObject.has("id") ? (String) jsonObject.get("id") : "";
                    String itemType = jsonObject.has("itemType") ? (String) jsonObject.get("itemType") : "";
                    String storyType = jsonObject.has("storyType") ? (String) jsonObject.get("storyType") : "";

                    NewsModel newsDetail = new NewsModel(1);
                    newsDetail.setId(id);
                    // itemType picks the category: "special" maps directly, "story" defers to
                    // storyType, and anything else, including an absent key, becomes UNKNOWN.
                    if (itemType.equals("special")) {
                        newsDetail.setType(Constant.ArticleType.SPECIAL);
                    } else if (itemType.equals("story")) {
                        // For example, {"id":"42","itemType":"story","storyType":"VIDEO"} yields a
                        // VIDEO detail with id "42". A story with an unlisted storyType gets no
                        // setType call and keeps NewsModel's initial type.
                        if (storyType.equals("VIDEO")) {
                            newsDetail.setType(Constant.ArticleType.VIDEO);
                        } else if (storyType.equals("COMPO")) {
                            newsDetail.setType(Constant.ArticleType.MANUSCRIPT);
                        } else if (storyType.equals("PHOTO")) {
                            newsDetail.setType(Constant.ArticleType.PICTURE);
                        } else if (storyType.equals("HREF")) {
                            newsDetail.setType(Constant.ArticleType.LINK);
                            // HREF links and STYLECARD stories are also marked as previews.
                            newsDetail.setPreview(true);
                        } else if (storyType.equals("LIVE")) {
                            newsDetail.setType(Constant.ArticleType.LIVE);
                        } else if (storyType.equals("H5")) {
                            newsDetail.setType(Constant.ArticleType.H5);
                        } else if (storyType.equals("GALLERY")) {
                            newsDetail.setType(Constant.ArticleType.GALLERY);
                        } else if (storyType.equals("SHORT")) {
                            newsDetail.setType(Constant.ArticleType.SHORT);
                        } else if (storyType.equals("STYLECARD")) {
                            newsDetail.setType(Constant.ArticleType.STYLE_CARD);
                            newsDetail.setPreview(true);
                        }
                    } else {
                        newsDetail.setType(Constant.ArticleType.UNKNOWN);
                    }
                    DetailUtils.getDetailActivity(newsDetail);
                }
            } catch (Exception ex) {
                Log.w("WebViewSwdFragment", "openDetailAppCall handling failed", ex);
            }
        }
    }

    /**
     * 页面销毁webview也销毁
     **/
    @Override
    public void onDestroy() {
        // Null if loadWebView never ran; otherwise the WebView is released before the fragment's
        // own teardown.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }

    /**
     * 页面暂停
     **/
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 页面恢复
     **/
    @Override
    public void onResume() {
        super.onResume();
    }
}
