/*
 * Shows a web page for the entity held by the base class inside AgentWeb. The top bar is set up
 * from that entity's type, title and temp params. It registers a JavaScript bridge that the page
 * reaches as "android". One fixed title turns on an assistant mode: back closes the page at once,
 * the menu opens sharing, and every link followed is written back into the entity. The account
 * cancellation title shows confirm and cancel buttons. A successful deletion, reported through the
 * view model status, wipes the stored token and user info and returns to the main screen. On
 * start, a login begun from the page either hands user info back to the page or closes it.
 */
package com.lorronex.news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseJSInterface;
import com.lorronex.news.base.BaseWebViewFragment;
import com.lorronex.news.databinding.FragmentWebViewLayoutBinding;
import com.lorronex.news.utils.AgentWebSettingsUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

public class WebViewFragment extends BaseWebViewFragment<FragmentWebViewLayoutBinding, SettingLoginViewModel> {
    private AgentWeb mAgentWeb;
    /**
     * Set when the entity's title equals the assistant title; it is read by the back button and by
     * the WebViewClient's link handling.
     */
    private boolean isAiFixed = false;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_web_view_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        // The title starts blank and is only filled in by the entity checks below.
        binding.viewTopBar.tvTitle.setText("");
        binding.viewTopBar.line.setVisibility(View.VISIBLE);
        binding.viewTopBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the KNOW temp param, or in assistant mode, back closes the activity at
                // once. Otherwise back steps through web history and closes only when AgentWeb has
                // nothing to return to. mAgentWeb is created later in this method by loadWebView,
                // before any click can reach this listener.
                if (!TextUtils.isEmpty(newEntity.getTempParams()) && Constant.NewsActivityType.KNOW.getsName().equals(newEntity.getTempParams())) {
                    getActivity().finish();
                } else {
                    if (isAiFixed) {
                        getActivity().finish();//智能阅读助手 直接退出页面
                    } else if(!mAgentWeb.back()){
                        getActivity().finish();
                    }
                }
            }
        });
        if (binding.viewTopBar.menuBtn != null && binding.viewTopBar.menuBtn instanceof ImageView) {
            ImageLoadUtile.display((ImageView) binding.viewTopBar.menuBtn, R.drawable.ic_cancel);
            binding.viewTopBar.menuBtn.setVisibility(View.GONE);
            ((ImageView) binding.viewTopBar.menuBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        // Whatever the block above set, the menu button ends up invisible here; only the branches
        // below make it visible again.
        binding.viewTopBar.menuBtn.setVisibility(View.INVISIBLE);
        if (newEntity != null) {
            if (Constant.ArticleType.SHARE_POSTER == newEntity.getType()) {
                binding.viewTopBar.tvTitle.setText(Constant.ArticleType.SHARE_POSTER.getString());
            } else if (!TextUtils.isEmpty(newEntity.getTitle())) {
                // Account cancellation page. The pass button closes the page and the ok button
                // asks the view model to delete the account. The outcome arrives through the
                // mStatus observer.
                if (getString(R.string.setting_cancellation_title).equals(newEntity.getTitle())) {//注销
                    binding.viewTopBar.tvTitle.setText(newEntity.getTitle());
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    binding.pass.setOnClickListener(v -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    });
                    binding.ok.setOnClickListener(v -> {
                        binding.getViewModel().deleteAccount();
                    });
                } else if ("首都职工云诵读活动智能阅读助手".equals(newEntity.getTitle())){
                    //当前的标题是智能阅读助手时，接管右边的按钮
                    isAiFixed = true;
                    binding.viewTopBar.tvTitle.setText(newEntity.getTitle());
                    binding.bottomLayout.setVisibility(View.GONE);
                    if (binding.viewTopBar.menuBtn != null && binding.viewTopBar.menuBtn instanceof ImageView) {
                        // In assistant mode the right-hand button becomes a share button for the
                        // current entity.
                        ImageLoadUtile.display((ImageView) binding.viewTopBar.menuBtn, R.drawable.base_nav_more_black);
                        binding.viewTopBar.menuBtn.setVisibility(View.VISIBLE);
                        ((ImageView) binding.viewTopBar.menuBtn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
                            }
                        });
                    }
                } else {
                    binding.bottomLayout.setVisibility(View.GONE);
                    // For this exact title the top bar title is left blank while the bottom bar
                    // stays hidden.
                    if ("入驻".equals(newEntity.getTitle())) {
                        binding.viewTopBar.tvTitle.setText("");
                    } else {
                        binding.viewTopBar.tvTitle.setText(newEntity.getTitle());
                    }
                }
            } else {
                // With no title, back only steps through web history before closing, and the menu
                // closes the page. For WEB_URL entries the menu and bottom bar are hidden;
                // otherwise a cancel icon is shown.
                binding.viewTopBar.tvTitle.setText("");
                binding.viewTopBar.backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mAgentWeb.back()) {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }
                });
                binding.viewTopBar.menuBtn.setOnClickListener(v -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                });
                if (newEntity != null && Constant.ArticleType.WEB_URL == newEntity.getType()) {
                    binding.viewTopBar.menuBtn.setVisibility(View.GONE);
                    binding.bottomLayout.setVisibility(View.GONE);
                } else {
                    ImageLoadUtile.display((ImageView) binding.viewTopBar.menuBtn, R.drawable.ic_cancel);
                    binding.viewTopBar.menuBtn.setVisibility(View.VISIBLE);
                }
            }
            // The page is loaded and the bridge is registered after the top bar is set up; the
            // bridge needs the AgentWeb that loadWebView has just created.
            loadWebView(newEntity.getUrl());
            jsInterface = new BaseJSInterface(mAgentWeb, getActivity());
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", jsInterface);

            // A non-empty temp param overrides every earlier menu setup and turns the button into
            // a share button.
            if (!TextUtils.isEmpty(newEntity.getTempParams())) {
                ImageLoadUtile.display((ImageView) binding.viewTopBar.menuBtn, R.drawable.umeng_socialize_more);
                binding.viewTopBar.menuBtn.setVisibility(View.VISIBLE);
                ((ImageView) binding.viewTopBar.menuBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
                    }
                });
            }
        }
    }


    BaseJSInterface jsInterface;


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.getViewModel().mStatus.observe(this, new Observer<Constant.Status>() {
            @Override
            public void onChanged(Constant.Status status) {
                // Only SUCCESS is handled. The token and user info are removed from the data store
                // and the preload cache. The activity then returns RESULT_OK and the app goes back
                // to its main activity. Other statuses are ignored.
                switch (status) {
                    case SUCCESS:
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("APP_LOGIN_USER_INFO");
                        ResourcePreloadUtil.getPreload().setToken(null);
                        ResourcePreloadUtil.getPreload().setUserInfoModel(null);
                        Intent intent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        BaseApplication.getInstance().backToMainActivity();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        break;
                }
            }
        });

        binding.getViewModel().getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> {
            // 加载框
            switch (stateEnum) {
                // Loading shows the dialog and Idle dismisses it; any other state leaves the
                // dialog as it is.
                case Loading:
                    showLoadingDialog();
                    break;
                case Idle:
                    dismissLoadingDialog();
                    break;
            }
        });

    }

    @Override
    public void loadWebView(String url) {
        // -1, -1 is MATCH_PARENT, so the web view fills webViewLayout, with a progress bar 3 high
        // in the theme color. mWebViewClient is passed here, so its link handling applies to every
        // navigation on this page.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webViewLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.theme_color), 3)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setAgentWebWebSettings(AgentWebSettingsUtils.getITEM().getAgreementWebViewSettings())//设置 IAgentWebSettings。
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()//创建AgentWeb。
                .ready()//设置 WebSettings。
                .go(url);
    }


    @Override
    public void onDestroy() {
        // The null check covers the case where the entity was null and loadWebView never ran.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    protected WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // In assistant mode, each link the page follows becomes the entity's URL under a fixed
            // title, so sharing sends the page now shown. Returning the superclass result leaves
            // the loading decision to AgentWeb.
            if (newEntity != null && isAiFixed) {
                String webUrl = request.getUrl().toString();
                newEntity.setTitle("2025年首都职工云诵读活动");
                newEntity.setUrl(webUrl);
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        if (jsInterface != null) {
            // After a login started from page script, coming back here gives the page the user
            // info if a user is now stored; otherwise the activity closes. jsInterface stays null
            // when there was no entity.
            if (jsInterface.isStartLogin()) {
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    jsInterface.callBackUserInfo();
                } else {
                    getActivity().finish();
                }
            }
        }
    }



}
