/*
 * Shows a live room page from the server in a WebView managed by AgentWeb. onCreate reads an id
 * and a url from the arguments. When the id is present, initData builds the page URL from the
 * environment base URL and loads it. The host can call loadAcs to switch between the normal and
 * _asc page, which reloads at once only if the WebView already exists. onDestroy destroys AgentWeb
 * before the base teardown.
 */
package com.lorronex.news.fragment.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentWebLiveBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

//展示的是 直播间
@Route(path = "/live/web/fgt")
public class LiveH5Fragment extends BaseFragment<FragmentWebLiveBinding, EmptyViewModel> {

    public static final String PARAM_URL = "param_url";
    public static final String PARAM_ID = "param_id";
    protected String url;
    protected String id;
    /**
     * false selects id.html and true selects id_asc.html.
     */
    protected boolean asc = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(PARAM_URL);
            id = getArguments().getString(PARAM_ID);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web_live;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(id)) {
            // The URL built from the id replaces any url argument; when the id is empty nothing is
            // loaded.
            url = getUrlById();
            loadWebView(url);
        }
    }

    /**
     * With id 42 and asc true, the result is the base URL followed by /live/contents/42_asc.html.
     */
    public String getUrlById() {
        if (asc) {
            return OperatingEnvironmentUtil.getBaseUrl() +
                    "/live/contents/"
                    + id + "_asc.html";
        }
        return OperatingEnvironmentUtil.getBaseUrl() +
                "/live/contents/"
                + id + ".html";
    }

    // 切换正序和倒序
    public void loadAcs(boolean asc) {
        // The flag and url are stored even before the page exists, so a later initData loads the
        // chosen order.
        this.asc = asc;
        url = getUrlById();
        // 网页尚未加载时没有 AgentWeb
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().getWebView().loadUrl(url);
        }

    }

    protected WebViewClient mWebViewClient = new WebViewClient();
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    @Override
    public void onDestroy() {
        // AgentWeb is destroyed first so its WebView is released before the base fragment tears
        // down the view.
        if (mAgentWeb != null)
            mAgentWeb.destroy();
        super.onDestroy();
    }

    private AgentWeb mAgentWeb;
    private static final String JS_JAVA_INTERFACE_NAME = "app_call";

    private void loadWebView(String url) {
        // The WebView fills binding.webViewLayout, because -1 is MATCH_PARENT in both directions.
        // The strict security check and a custom error page apply to main-frame failures.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webViewLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);
    }


    private final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|jpg|png|bmp)");
    private List<String> imgList = new ArrayList<String>();

}
