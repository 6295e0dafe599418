/*
 * Shows one web page from newEntity's URL in an AgentWeb view, under a top bar titled "电子报" with
 * back and share buttons. initData checks the entity, wires the bar and then calls loadWebView.
 * loadWebView builds the AgentWeb instance and registers AndroidInterface as the page's
 * "paper_app_call" bridge. Page scripts call back through that bridge to open an article detail,
 * or to supply an image and link that feed the share dialog.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseWebViewFragment;
import com.lorronex.news.databinding.FragmentPageWebViewLayoutBinding;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.AgentWebSettingsUtils;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;

import org.json.JSONObject;

public class WebViewPageFragment extends BaseWebViewFragment<FragmentPageWebViewLayoutBinding, SettingLoginViewModel> {

    /**
     * Stays null until loadWebView runs at the end of initData; the share click handler and
     * onDestroy both read it.
     */
    private AgentWeb mAgentWeb;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_page_web_view_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        super.initData();
        // A missing entity or empty URL leaves nothing to load, so the host activity is closed and
        // the rest of setup, including loadWebView, is skipped.
        if (newEntity == null || TextUtils.isEmpty(newEntity.getUrl())) {
            ToastUtils.showShort("当前窗口无法加载");
            getActivity().finish();
            return;
        }
        binding.viewTopBar.topTitle.setText("电子报");
        binding.viewTopBar.actionBarLine.setVisibility(View.VISIBLE);
        binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
        binding.viewTopBar.ivShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.black_33));
        binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
            // Asks the page to run its getLayoutImagePath function; the share dialog is not opened
            // here but in getShareImage, when a page calls it.
            mAgentWeb.getJsAccessEntrace().quickCallJs("getLayoutImagePath");
        });
        binding.viewTopBar.imgBack.setOnClickListener(view -> getActivity().finish());
        loadWebView(newEntity.getUrl());
    }

    /**
     * 处理自定Js交互协议
     */
    protected class AndroidInterface {
        /**
         * eNewsPapers web跳转详情事件
         */
        @JavascriptInterface
        public void postMessage(String message) {
            try {
                // Blank messages are ignored; malformed JSON throws a JSONException, which the
                // catch below only logs.
                if (!TextUtils.isEmpty(message)) {
                    JSONObject jsonObject = new JSONObject(message);
                    // Only messages carrying an id open a detail: {"id":"123"} builds a NewsModel
                    // with id "123", and other keys are ignored.
                    if (jsonObject.has("id")) {
                        NewsModel newsModel = new NewsModel(1);
                        newsModel.setId(jsonObject.getString("id"));
                        DetailUtils.getDetailActivity(newsModel);
                    }
                }
            } catch (Exception ex) {
                Log.w("WebViewPageFragment", "postMessage handling failed", ex);
            }
        }

        /**
         * 获取封面图用于分享
         */
        @JavascriptInterface
        public void getShareImage(String imagePath, String imageShareUrl) {
            // Both values are required; if either is empty, nothing changes and no dialog appears.
            if (TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(imageShareUrl))
                return;
            // Bridge methods run on a WebView background thread, so the entity update and dialog
            // are posted to the UI thread.
            requireActivity().runOnUiThread(() -> {
                // Any existing thumbnails are replaced by the single page-supplied image before
                // sharing.
                newEntity.setThumbnails(new ArrayList<>());
                NewsImageModel newImage = new NewsImageModel();
                newImage.setImageUrl(imagePath);
                newEntity.getThumbnails().add(newImage);
                newEntity.setShareUrl(imageShareUrl);
                ShareDialogUtils.getITEM().showShareDialog(WebViewPageFragment.this.getActivity(), WebViewPageFragment.this.newEntity);
            });
        }

        /**
         * 获取图片链接给App
         */
        @JavascriptInterface
        @Deprecated
        public void shareImageUrl(String url) {
        }
    }

    /**
     * web服务和浏览器支持
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {

    };

    /**
     * webview 配置
     */
    @Override
    public void loadWebView(String url) {
        // Fills binding.webViewLayout in both directions (-1 is MATCH_PARENT), draws a
        // theme-colored progress bar of height 3, exposes AndroidInterface to page scripts as
        // paper_app_call, and navigates to url.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webViewLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.theme_color), 3)//设置进度条颜色与高度
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .addJavascriptInterface("paper_app_call", new AndroidInterface())
                .setAgentWebWebSettings(AgentWebSettingsUtils.getITEM().getEPageWebViewSettings())//AgentWebSettings
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * 页面销毁webview也销毁
     **/
    @Override
    public void onDestroy() {
        // mAgentWeb is still null if initData closed the activity before loading; destroying it
        // here releases the WebView before the fragment's own teardown.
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
