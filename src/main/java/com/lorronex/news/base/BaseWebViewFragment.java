package com.lorronex.news.base;

import androidx.databinding.ViewDataBinding;

import com.just.agentweb.WebChromeClient;
import com.lorronex.common.base.BaseViewModel;

/**
 * Base of the detail fragments that show a web page through AgentWeb; they hand this chrome
 * client to it.
 */
public abstract class BaseWebViewFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDetailFragment<V, VM> {

    protected WebChromeClient mWebChromeClient = new WebChromeClient();
}
