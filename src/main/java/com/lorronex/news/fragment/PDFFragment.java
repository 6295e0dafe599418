/*
 * Shows a PDF inside the app. initData sets the title and back button and asks
 * CompoDetailViewModel to download the file at the entity URL. The view model's mPdfPathEvent then
 * supplies a path, which is handed to the pdf.js viewer page bundled in the app assets and loaded
 * into the WebView. When loading finishes, a watermark with the current user id is drawn over the
 * activity.
 */
package com.lorronex.news.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseWebViewFragment;
import com.lorronex.news.databinding.FragmentPdfWebViewBinding;
import com.lorronex.news.view.Watermark;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

public class PDFFragment extends BaseWebViewFragment<FragmentPdfWebViewBinding, CompoDetailViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_pdf_web_view;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Without newEntity no title is set and no download starts.
        if (newEntity != null) {
            binding.viewTopBar.tvTitle.setText(newEntity.getTitle());
            binding.viewTopBar.backBtn.setOnClickListener(v -> {
                getActivity().finish();
            });
            viewModel.downPdf(getContext(), newEntity.getUrl());
        }
    }

    /**
     * Used by loadWebView; the watermark is skipped when the fragment has no activity or the
     * activity is finishing.
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Activity mActivity = getActivity();
            if (mActivity != null && !mActivity.isFinishing()) {
                //设置水印
                Watermark.getInstance()
                        .show(mActivity, ResourcePreloadUtil.getPreload().getUserId());
            }
        }
    };

    @Override
    public void loadWebView(String url) {
        // JavaScript is on so the viewer page can run, file access lets it read file URLs,
        // universal access from file URLs stays off, and pinch zoom works without on-screen zoom
        // buttons.
        WebSettings settings = binding.webViewLayout.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true); // 使页面支持缩放
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false); //不显示缩放控件
        binding.webViewLayout.setWebViewClient(mWebViewClient);
        binding.webViewLayout.loadUrl(url);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mPdfPathEvent.observe(this, pdfPath -> {
            // The viewer page reads the PDF location from its file query parameter, which is set
            // to the path the view model delivered.
            String mUrl = "file:///android_asset/pdfjs/web/viewer.html?file=" + pdfPath;
            loadWebView(mUrl);
        });
    }
}
