/*
 * Loads a story's URL into an AgentWeb view and closes the screen with a toast when there is no
 * entity or URL. initData sets up the top bar, may add the tools fragment, and then calls
 * loadWebView, which assigns mAgentWeb. The JS bridge can only be attached after that call. Back
 * presses step through the web history first and close the activity only when there is none.
 * onStart hands user info to the page once a login started by the bridge has produced a user, and
 * onDestroy tears the web view down.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.base.BaseJSInterface;
import com.lorronex.news.base.BaseWebViewFragment;
import com.lorronex.news.databinding.FragmentDetailH5LayoutBinding;
import com.lorronex.news.utils.AgentWebSettingsUtils;
import com.lorronex.news.utils.ShareDialogUtils;

/**
 * Detail page of a link, H5 or ad story: the story's URL in a web view, with share in the top bar
 * and, for a published story, the toolbar below.
 */
public class HrefDetailFragment extends BaseWebViewFragment<FragmentDetailH5LayoutBinding, BaseViewModel> {

    /**
     * Created in initData once the web view exists; it stays null when initData returns early,
     * which is why onStart checks it.
     */
    private BaseJSInterface jsInterface;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_detail_h5_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // newEntity comes from the base class; with nothing to load the activity finishes and the
        // rest of the setup is skipped.
        if (newEntity == null || TextUtils.isEmpty(newEntity.getUrl())) {
            ToastUtils.showShort("当前窗口无法加载");
            getActivity().finish();
            return;
        }
        binding.viewTopBar.topTitle.setText(newEntity.getTitle());
        binding.viewTopBar.imgBack.setOnClickListener(v -> {
            // back() returns true when it went back in the web history, so the activity closes
            // only when there is no page to go back to or no web view.
            if (mAgentWeb == null || !mAgentWeb.back()) {
                getActivity().finish();
            }
        });
        binding.viewTopBar.ivShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.black_33));
        binding.viewTopBar.rlRightMore.setVisibility(newEntity.isPreview() ? View.GONE : View.VISIBLE);
        binding.viewTopBar.rlRightMore.setOnClickListener(v -> {
            if (newEntity.isNoShare()) {
                ToastUtils.showShort("该稿件禁止分享");
            } else {
                // The share dialog reads the share URL; the page URL is written into the entity as
                // a fallback, so later shares reuse it.
                if (TextUtils.isEmpty(newEntity.getShareUrl())) {
                    newEntity.setShareUrl(newEntity.getUrl());
                }
                ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
            }
        });
        // Subclasses can turn the toolbar off through showTools; it also needs a story id, so
        // previews and id-less stories get none.
        if (showTools() && !newEntity.isPreview() && !TextUtils.isEmpty(newEntity.getId())) {
            BaseDetailFragment toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt")
                    .withSerializable(PARAM_KEY, newEntity).navigation();
            // navigation returns null when no fragment is routed at that path, and the page then
            // shows without tools; the fragment goes into the activity's fl_content, not this
            // fragment's children.
            if (toolsFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
            }
        }
        loadWebView(newEntity.getUrl());
        // Must stay after loadWebView, because both this line and the next use mAgentWeb, which is
        // null until then; page scripts reach the object under the name "android".
        jsInterface = new BaseJSInterface(mAgentWeb, getActivity());
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", jsInterface);
    }

    /**
     * Whether the like, comment and collect toolbar goes below the page.
     */
    protected boolean showTools() {
        return true;
    }

    @Override
    public void loadWebView(String url) {
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the web view fills
        // webViewLayout.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webViewLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.theme_color), 3)
                .setWebViewClient(new WebViewClient())
                .setWebChromeClient(mWebChromeClient)
                .setAgentWebWebSettings(AgentWebSettingsUtils.getITEM().getHrefWebViewSettings())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public boolean onBackPress() {
        // true only when a web page was popped; otherwise the host handles the press itself,
        // including before the web view exists.
        return mAgentWeb != null && mAgentWeb.back();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A page that asked for the user sent them to login; hand the user back on return.
        if (jsInterface != null && jsInterface.isStartLogin() && ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            jsInterface.callBackUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Null when initData returned before loadWebView.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }
}
