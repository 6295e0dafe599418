/*
 * Shows a live room's introduction by rendering the detail model's HTML content in a WebView.
 * initData runs the base setup first, puts in a short placeholder paragraph when the content is
 * empty, and passes the text to loadWebView. loadWebView wraps the text through the shared preload
 * helper, loads it against the preload base URL and applies the preloaded font scale. onDestroy
 * tears the WebView down with the fragment.
 */
package com.lorronex.news.fragment.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentLiveDetailAboutLayoutBinding;

//直播间简介
public class LiveDetailAboutFragment extends BaseDetailFragment<FragmentLiveDetailAboutLayoutBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_detail_about_layout;
    }

    @Override
    public int initVariableId() {
        return 0x00;
    }

    @Override
    public void initData() {
        super.initData();
        if (detailModel != null) {
            if(detailModel.getContent().isEmpty()){
                // The placeholder is written back into the model itself, so anything that reads
                // detailModel later sees it as the content.
                detailModel.setContent("<p style=\"font-size: 15px;\">暂无简介</p>");
            }
            loadWebView(detailModel.getContent());
        }
    }

    @Override
    public void loadWebView(String content) {
        binding.webText.loadDataWithBaseURL(ResourcePreloadUtil.getPreload().getBaseUrl(), ResourcePreloadUtil.getPreload().showContent(content, "", "", "", "", ""), "text/html", "utf-8", "");
        WebSettings webSettings = binding.webText.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // The preloaded font size is a scale factor turned into a percentage: a size of 1.15 gives
        // setTextZoom(115).
        webSettings.setTextZoom(Math.round(ResourcePreloadUtil.getPreload().getFontSize() * 100));
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.webText != null) {
            // Destroying the WebView here frees it together with the fragment instead of leaving
            // it to the view teardown.
            binding.webText.destroy();//清除Webview对象
        }
    }
}
