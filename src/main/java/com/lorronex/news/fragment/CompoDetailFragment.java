/*
 * Shows a composite article detail screen: the HTML body renders in an AgentWeb view placed as the
 * list header, and ads, related articles and hot comments are added below it in one RecyclerView.
 * Loading runs as a chain of ViewModel requests and observers. Read counts are fetched first,
 * their arrival requests the detail, the detail requests related articles, and those request hot
 * comments; ads are requested once the page first reaches full progress. All list sections share
 * mList, which the adapter shows and the click handlers index by position. The chrome client
 * handles fullscreen video and works with onBackPress, onConfigurationChanged and the scroll
 * listener through isFullScreen, isRotate and mProgressToRestore.
 */
package com.lorronex.news.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentDetailLayoutBinding;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.utils.AgentWebSettingsUtils;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.H5Utils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class CompoDetailFragment extends BaseDetailFragment<FragmentDetailLayoutBinding, CompoDetailViewModel> {
    private static final String TAG = CompoDetailFragment.class.getName();
    CommentVM commentVM;
    NewsListItemAdapter mAdapter;
    /**
     * Backing list for mAdapter. Observers insert or append sections here and then call
     * notifyDataSetChanged, so any edit to it must be followed by a notify.
     */
    private final List<NewsModel> mList = new ArrayList<>();
    /**
     * Becomes true the first time the page reports progress 100. After that, progress callbacks
     * leave the bar alone and the ad request is not repeated.
     */
    boolean isLoad = false;
    private TextView mTvTitle, mTvName, mTvSource, mTvEditor, mTvTime;
    private FrameLayout mFrameLayout;
    /**
     * Read counts from the timed-growth request. When that request delivers null, the detail shows
     * zero reads and zero share reads.
     */
    private TimedGrowthEntity mTimedGrowthEntity;
    /**
     * Fragment resolved by route path and added into fl_content for non-preview articles.
     */
    BaseDetailFragment toolsFragment;
    private final String MIME_TYPE = "text/html";
    private final String HTML_ENCODING = "utf-8";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (commentVM == null) {
            commentVM = createViewModel(this, CommentVM.class);
        }
        // The timed-growth request starts the whole load chain, and its observer requests the
        // detail. With a null newEntity nothing is requested here.
        if (newEntity != null) {
            binding.getViewModel().getTimedGrowth(newEntity.getId());
        }
        ((FragmentDetailLayoutBinding)binding).viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.viewTopBar.ivShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.black_33));
        // When the entity is marked no-share, a short toast is shown instead of the share dialog.
        // Otherwise the dialog receives the current entity.
        binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
            if (newEntity.isNoShare()) {
                ToastUtils.showShort("该稿件禁止分享");
            } else {
                ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
            }
        });
        // Comment view model that the reply button later uses to open the comment window.
        binding.setCommModel(new ToolsNewsViewModel(getActivity().getApplication()));
        initRecycleView();
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recycleView.setLayoutManager(linearLayoutManager);
        mAdapter = new NewsListItemAdapter(mList);
        binding.recycleView.setAdapter(mAdapter);
        binding.recycleView.setFocusableInTouchMode(false);
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recycleView.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        binding.recycleView.setHasFixedSize(true);
        // With the item animator removed, the notifyDataSetChanged calls below redraw the list
        // without item animations.
        binding.recycleView.setItemAnimator(null);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NewsModel mModel = (NewsModel) adapter.getData().get(position);
                // Item type codes route clicks. Type 998 is an ad, which is recorded as a click
                // and then opened by its URL. Any type under 1000 is an article: it takes the
                // current article's encryption flag and opens in a detail screen. Types 1000 and
                // above get no click action.
                if (mModel != null && mModel.getItemType() == 998) { // 广告：998
                    ADHelper.recordAD(mModel.getAdModel(), "click");
                    DetailUtils.showAD(mModel.getAdModel().getOpenUrl());
                } else if (mModel != null && mModel.getItemType() < 1000) { // 文章: <1000
                    mModel.setEncryption(newEntity.isEncryption());
                    DetailUtils.getDetailActivity(mModel);
                }
            }
        });
        mAdapter.addChildClickViewIds(R.id.tv_sum);
        mAdapter.addChildClickViewIds(R.id.tv_count);
        mAdapter.addChildClickViewIds(R.id.tv_number);
        mAdapter.addChildClickViewIds(R.id.iv_zan);
        mAdapter.addChildClickViewIds(R.id.tv_child_number);
        mAdapter.addChildClickViewIds(R.id.iv_child_zan);
        mAdapter.setOnItemChildClickListener((mAdapter, view, position) -> {
            // The like toggle is optimistic: the flag and count change locally and the list
            // redraws whatever the server call returns. Example: praise 0 and count 5 become
            // praise 1 and count 6, and submitCommentLikes is sent; a second tap goes back to 0
            // and 5 and sends removeCommentLikes.
            if (view.getId() == R.id.tv_number || view.getId() == R.id.iv_zan) {
                CommentData mModel = mList.get(position).getCommentData();
                if (mModel.isPraise() == 0) {
                    mModel.setPraise(1);
                    mModel.setCountPraise(mModel.getCountPraise() + 1);
                    commentVM.submitCommentLikes(mModel, newEntity.getId());
                } else {
                    mModel.setPraise(0);
                    mModel.setCountPraise(mModel.getCountPraise() - 1);
                    commentVM.removeCommentLikes(mModel, newEntity.getId());
                }
                mAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_child_number || view.getId() == R.id.iv_child_zan) {
                // Same toggle, applied to the first reply in this comment's reply list rather than
                // to the comment itself.
                CommentData mModel = mList.get(position).getCommentData().getList().get(0);
                if (mModel.isPraise() == 0) {
                    mModel.setPraise(1);
                    mModel.setCountPraise(mModel.getCountPraise() + 1);
                    commentVM.submitCommentLikes(mModel, newEntity.getId());
                } else {
                    mModel.setPraise(0);
                    mModel.setCountPraise(mModel.getCountPraise() - 1);
                    commentVM.removeCommentLikes(mModel, newEntity.getId());
                }
                mAdapter.notifyDataSetChanged();

            } else if (view.getId() == R.id.tv_count) {
                // Replying needs a logged-in user, and without user info the login screen opens
                // instead. The window is set up as an article reply aimed at this comment's id.
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    binding.getCommModel().
                            showCommentWindow(new CommentConfigModel(getContext(), binding.getCommModel(),
                                                                     ResourcePreloadUtil.getPreload().getUserInfoModel(),
                                                                     mList.get(position).getCommentData().getId(),
                                                                     newEntity, Constant.CommType.ARTICLE_REPLY_COMM, null));
                } else {
                    DetailUtils.showLoginActivity();
                }

            } else if (view.getId() == R.id.tv_sum) {
                // Opens the full reply list for this item, passing its position along.
                DetailUtils.showCommentChild(mList.get(position), position);
            }
        });
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Adds up every vertical scroll delta, so it holds the net distance scrolled since
                // the last reset. For example, 1200 down then 300 up leaves 900. hideCustomView
                // scrolls by this amount after a rotation.
                mProgressToRestore += dy;

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //订阅ViewModel中的事件
        viewModel.mEvent.observe(this, mNewsDetailModel -> {
            Log.d("detailSort", "接收数据新闻详情");
            if (mNewsDetailModel != null) {
                this.mNewsDetailModel = mNewsDetailModel;

                // 文章加密且首个附件为pdf时，直接打开pdf预览
                if (newEntity.isEncryption() && mNewsDetailModel.getFileList() != null && mNewsDetailModel.getFileList().size() > 0
                        && "pdf".equalsIgnoreCase(mNewsDetailModel.getFileList().get(0).getType())) {
                    // The PDF viewer gets a type-1010 model carrying the first file's URL, title
                    // and type. The activity then finishes, and the return skips the tools
                    // fragment, web load and recommendation requests.
                    NewsModel model = new NewsModel(1010);
                    model.setUrl(mNewsDetailModel.getFileList().get(0).getUrl());
                    model.setTitle(mNewsDetailModel.getFileList().get(0).getTitle());
                    model.setTempParams(mNewsDetailModel.getFileList().get(0).getType());
                    model.setEncryption(true);
                    DetailUtils.openPDF(getContext(), model);
                    getActivity().finish();
                    return;
                }
                // Read counts are copied from the stored timed-growth result. If it is absent,
                // both counts are set to zero.
                if (mTimedGrowthEntity != null) {
                    mNewsDetailModel.setReadNumber(mTimedGrowthEntity.getRead_num());
                    mNewsDetailModel.setShareReadNumber(mTimedGrowthEntity.getShare_read_num());
                } else {
                    mNewsDetailModel.setReadNumber(0);
                    mNewsDetailModel.setShareReadNumber(0);
                }
                convertNewsDetailModelToNewsModel(newEntity, mNewsDetailModel);
                // 非预览的情况下添加工具fragment
                if (!newEntity.isPreview()) {
                    // The tools fragment is resolved through ARouter with the entity passed under
                    // "param", and a null result simply skips adding it. For an encrypted
                    // non-preview article it is still added, but fl_content is hidden a few lines
                    // below.
                    toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt").withSerializable("param", newEntity).navigation();
                    if (toolsFragment != null) {
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.fl_content, toolsFragment).commit();
                    }
                }
                // 详情中的数据的类型，是否含有媒体内容
                if (mNewsDetailModel.isMedia()) {
                    // Media details are requested from mediaViewModel by media code. Non-media
                    // details are rendered as HTML through loadWebView.
                    mediaViewModel.getDetail(mNewsDetailModel.getMediaCode());
                } else {
                    loadWebView(getHtmlStringWithContent(mNewsDetailModel));
                }
                // Preview and encrypted articles hide both the tools container and the share/more
                // button.
                if (newEntity.isPreview() || newEntity.isEncryption()) {
                    binding.flContent.setVisibility(View.GONE);
                    binding.viewTopBar.rlRightMore.setVisibility(View.GONE);
                } else {
                    binding.flContent.setVisibility(View.VISIBLE);
                    binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
                }
                // Related articles are fetched only for articles that are neither preview nor
                // encrypted. Hot comments are requested from the related-articles observer, so
                // those articles get neither.
                if (!newEntity.isPreview() && !newEntity.isEncryption()) {
                    binding.getViewModel().getNewsRecommendDetail(mNewsDetailModel);
                }
            }
        });

        // Ads arrive after the page first finishes loading. One type-1000 item plus one type-998
        // item per ad are inserted at index 0, ahead of any related or hot-comment sections
        // already present. Two ads insert three items and push the rest down by three. A null or
        // empty list changes nothing.
        adViewModel.adListEvent.observe(this, adList -> {
            if (adList != null && adList.size() > 0) {
                List<NewsModel> tempAdNewsList = new ArrayList<>();
                tempAdNewsList.add(new NewsModel(1000));
                for (AdModel adBean : adList) {
                    NewsModel model = new NewsModel(998);
                    model.setAdModel(adBean);
                    tempAdNewsList.add(model);
                }
                mList.addAll(0, tempAdNewsList);
                mAdapter.notifyDataSetChanged();
            }
        });

        // Every related-articles result, empty or not, requests hot comments, so hot comments
        // still load when there are no related articles. A non-empty result appends a section: a
        // type-1000 item, a type-1001 title item, then the articles.
        viewModel.mRecommendEvent.observe(this, newsEntityList -> {
            Logger.d("接收数据相关新闻");
            binding.getViewModel().getHotDiscussDetail(newEntity.getId());
            if (newsEntityList != null && !newsEntityList.isEmpty()) {
                mList.add(new NewsModel(1000));
                NewsModel model = new NewsModel(1001);
                model.setTitle(getString(R.string.about_news));
                mList.add(model);
                mList.addAll(newsEntityList);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Hot comments append a section with the same layout (type 1000, type 1001 title, then
        // entries) after whatever mList already holds.
        viewModel.mHotDisscussEvent.observe(this, newsEntityList -> {
            Logger.d("接收热评");
            if (newsEntityList != null && !newsEntityList.isEmpty()) {
                mList.add(new NewsModel(1000));
                NewsModel model = new NewsModel(1001);
                model.setTitle(getString(R.string.about_hot_discurss));
                mList.add(model);
                mList.addAll(newsEntityList);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Links the chain: the detail is requested only after the read counts are stored, so the
        // detail observer can copy them.
        viewModel.mTimedGrowth.observe(this, timedGrowthEntity -> {
            mTimedGrowthEntity = timedGrowthEntity;
            binding.getViewModel().getNewsDetail(newEntity);
        });
    }

    @Override
    protected void updateMedia(MediaEntity mediaEntity) {

    }


    @Override
    public void loadWebView(String url) {
        // Inflates a fresh header that holds the title fields and a frame for the web view. The
        // header is added to the adapter, so the article body scrolls above every list section.
        View view = getLayoutInflater().inflate(R.layout.detail_item_header, null);
        view.findViewById(R.id.story_id).setVisibility(View.GONE);
        view.findViewById(R.id.line_view).setVisibility(View.GONE);
        mFrameLayout = view.findViewById(R.id.wv_content);

        mTvTitle = view.findViewById(R.id.tv_title);
        mTvName = view.findViewById(R.id.tv_name);
        mTvSource = view.findViewById(R.id.tv_source);
        mTvEditor = view.findViewById(R.id.tv_editor);
        mTvTime = view.findViewById(R.id.tv_time);
        mediaLayout = view.findViewById(R.id.media_layout);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        // The web view fills wv_content. It uses this class's web and chrome clients, strict
        // security checking, and an error layout for main-frame failures.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mFrameLayout, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(0, 0)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setAgentWebWebSettings(AgentWebSettingsUtils.getITEM().getAgreementWebViewSettings())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .get();
        mAdapter.addHeaderView(view);
        // The cache is cleared before the load. The string is then loaded as text/html in UTF-8
        // with the preload base URL, so relative references resolve against that URL.
        mAgentWeb.clearWebCache();
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(ResourcePreloadUtil.getPreload().getBaseUrl(), url, MIME_TYPE, HTML_ENCODING, null);
        // Image URLs extracted from the same HTML are passed, together with the WebView, to the
        // object exposed to page scripts as "app_call".
        String[] mUrlList = H5Utils.returnImageUrlsFromHtml(url);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("app_call", new Js2JavaInterface(getContext(), mAgentWeb.getWebCreator().getWebView(), mUrlList));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Chrome client that drives the progress bar and the first-load ad request, limits geolocation
     * to the article's own origin, and shows fullscreen video in a holder over the decor view.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) { //正文已经加载完成
                if (!isLoad) {
                    isLoad = true;
                    binding.progressBar.setVisibility(View.GONE);
                    adViewModel.getAdItem(ADConstant.AdSpaceType.DPA);
                }
            } else {
                // Before the first full load the bar follows progress. After isLoad is set, later
                // progress values leave it hidden.
                if (!isLoad) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        }

        @Override
        public View getVideoLoadingProgressView() {
            // An empty frame filling its parent serves as the video loading view.
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Geolocation is granted only to an origin that matches the base URL in scheme, host
            // and port, and the grant is not retained. Every other origin is refused.
            if (!isContentOrigin(origin)) {
                callback.invoke(origin, false, false);
                return;
            }
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        // State of the active fullscreen view; a non-null mCustomView means one is showing.
        private View mCustomView;
        private FrameLayout mFullscreenContainer;
        private CustomViewCallback mCustomViewCallback;
        // System UI visibility flags saved on entering fullscreen and restored on exit.
        private int SYS_UI = 0;
        private final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(-1, -1);

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            // Leaving fullscreen first forces portrait whenever the activity is not already in
            // portrait.
            if (getActivity() != null && getActivity().getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            hideCustomView();
        }

        private void showCustomView(View view, CustomViewCallback callback) {
            // Only one custom view can show at a time. A second request is told at once that it
            // was hidden, and nothing else changes.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            isFullScreen = true;
            // The current flags are saved before immersive mode replaces them, because
            // hideCustomView puts them back.
            SYS_UI = getActivity().getWindow().getDecorView().getSystemUiVisibility();
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
            mFullscreenContainer = new FullscreenHolder(getActivity());
            mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            // The holder goes straight onto the decor view with full-cover params, so the video
            // covers the whole window, including the list.
            decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
            mCustomView = view;
            setStatusBarVisibility(false);
            mCustomViewCallback = callback;
        }

        private void hideCustomView() {
            // Without an active view this does nothing, so flags and callbacks are only restored
            // for a view that was actually shown.
            if (mCustomView == null) return;
            isFullScreen = false;
            setStatusBarVisibility(true);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(SYS_UI);
            FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
            decor.removeView(mFullscreenContainer);
            mFullscreenContainer = null;
            mCustomView = null;
            mCustomViewCallback.onCustomViewHidden();
            // After 300 ms, if a landscape rotation happened, the list scrolls by the accumulated
            // offset and both isRotate and mProgressToRestore reset. Without a rotation the offset
            // keeps accumulating.
            binding.recycleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int progressT = 0;
                    if (isRotate) {
                        isRotate = false;
                        progressT = mProgressToRestore;
                        mProgressToRestore = 0;
                        binding.recycleView.smoothScrollBy(0, progressT);
                    }

                }
            }, 300);
        }

        private void setStatusBarVisibility(boolean visible) {
            // FLAG_FULLSCREEN is passed as the mask, so visible clears only that flag and hidden
            // sets it, leaving other window flags as they were.
            int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


        // Black fullscreen container. Creating it makes the activity follow the orientation
        // sensor, and its onTouchEvent consumes touches that its children do not handle.
        class FullscreenHolder extends FrameLayout {
            public FullscreenHolder(Context ctx) {
                super(ctx);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return true;
            }
        }
    };

    /**
     * Set by onConfigurationChanged on landscape and cleared only when the scroll restore runs.
     */
    private boolean isRotate = false;
    private boolean isFullScreen = false;

    private int mProgressToRestore; // 页面滚动的位置

    /**
     * A null origin or null base URL gives false. Ports are compared as parsed, so an origin that
     * states port 443 does not match a base URL without a port, since Uri.getPort returns -1 when
     * the port is absent.
     */
    private boolean isContentOrigin(String origin) {
        String baseUrl = ResourcePreloadUtil.getPreload().getBaseUrl();
        if (origin == null || baseUrl == null) {
            return false;
        }
        Uri originUri = Uri.parse(origin);
        Uri baseUri = Uri.parse(baseUrl);
        return originUri.getScheme() != null && originUri.getScheme().equalsIgnoreCase(baseUri.getScheme())
                && originUri.getHost() != null && originUri.getHost().equalsIgnoreCase(baseUri.getHost())
                && originUri.getPort() == baseUri.getPort();
    }


    @Override
    public boolean onBackPress() {
        // While a video is fullscreen, back leaves fullscreen and is consumed instead of closing
        // the screen.
        if (isFullScreen) {
            mWebChromeClient.onHideCustomView();
            return true;
        }
        return super.onBackPress();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Only landscape marks a rotation; returning to portrait does not clear the mark.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isRotate = true;
        }
        super.onConfigurationChanged(newConfig);
    }
}
