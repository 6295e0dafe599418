/*
 * Shows the detail screen of a live video item as one RecyclerView: a video player header and an
 * article header holding a web view come first, then rows of ads, related news and hot comments
 * kept in mList. initData wires the toolbar, list and click handlers, then asks the view model for
 * the detail. The detail observer fills the headers and requests related news, and the
 * related-news observer in turn requests hot comments, so these loads run as a chain. Ads are
 * requested only when the web view first reports full progress, and they are inserted at the front
 * of mList. The player moves to and from a small window based on scroll position, and fullscreen
 * web video is shown over the window's decor view.
 */
package com.lorronex.news.fragment.live;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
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
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentLiveVideoLayoutBinding;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.AgentWebSettingsUtils;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.H5Utils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.video.widget.StartButtonVideo;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播-视频
 */
public class LiveVideoFragment extends BaseDetailFragment<FragmentLiveVideoLayoutBinding, CompoDetailViewModel> {

    /**
     * Backing rows for mAdapter. The observers append to it or insert at its head and then redraw
     * the whole adapter, so ad rows always sit before related and hot comment rows.
     */
    private final List<NewsModel> mList = new ArrayList<>();
    NewsListItemAdapter mAdapter;
    AdViewModel adViewModel;
    CommentVM commentVM;

    /**
     * Set the first time the web view reaches 100% progress. After that, progress updates no
     * longer touch the progress bar and ads are not fetched again.
     */
    boolean isLoad = false;

    /**
     * Fragment looked up by router path and added to fl_content for non-preview items. It stays
     * null for previews or when the router returns nothing.
     */
    BaseDetailFragment toolsFragment;

    LinearLayoutManager layoutManager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_video_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Created only if still null, so a repeated call keeps the existing instance and whatever
        // observes it.
        if (adViewModel == null) {
            adViewModel = createViewModel(this, AdViewModel.class);
        }

        if (commentVM == null) {
            commentVM = createViewModel(this, CommentVM.class);
        }
        binding.viewTopBar.ivShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.black_33));

        // The comment window opened from tv_count goes through this model, which is read back
        // later with binding.getCommModel().
        binding.setCommModel(new ToolsNewsViewModel(getActivity().getApplication()));

        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        binding.viewTopBar.rlRightMore.setOnClickListener(v -> {
            // Items flagged no-share only get a toast saying sharing is forbidden. Other items
            // open the share dialog for newEntity.
            if (newEntity.isNoShare()) {
                ToastUtils.showShort("该稿件禁止分享");
            } else {
                ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());

        binding.recycleView.setLayoutManager(layoutManager);

        mAdapter = new NewsListItemAdapter(mList);
        binding.recycleView.setAdapter(mAdapter);
        binding.recycleView.setFocusableInTouchMode(false);

        // Change animations are turned off here, and the animator is removed entirely just below,
        // so the frequent notifyDataSetChanged calls redraw rows without fade effects.
        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) binding.recycleView.getItemAnimator();
        if (defaultItemAnimator != null) {
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }

        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setItemAnimator(null);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Clicks within one second of the last accepted click are dropped. If a click is
            // accepted at 5000 ms, one at 5600 ms is dropped because 6000 > 5600, while one at
            // 6100 ms passes.
            private static final long SETUP_TIME = 1000L;
            private long time = 0;

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (time + SETUP_TIME > System.currentTimeMillis()) {
                    return;
                }
                time = System.currentTimeMillis();

                NewsModel newsModel = (NewsModel) adapter.getData().get(position);

                // 广告
                if (newsModel != null && newsModel.getItemType() == 998) {
                    // Records the click before opening the ad's URL, then returns so an ad row
                    // never reaches the detail branch.
                    ADHelper.recordAD(newsModel.getAdModel(), "click");
                    DetailUtils.showAD(newsModel.getAdModel().getOpenUrl());
                    return;
                }

                // Only types below 1000 open a detail page, so the type 1000 rows and type 1001
                // title rows added by the observers ignore clicks.
                if (newsModel != null && newsModel.getItemType() < 1000) {
                    DetailUtils.getDetailActivity(newsModel);
                }
            }
        });

        // These ids must be registered, or the child click listener below is not called for those
        // views.
        mAdapter.addChildClickViewIds(R.id.tv_sum);
        mAdapter.addChildClickViewIds(R.id.tv_count);
        mAdapter.addChildClickViewIds(R.id.tv_number);
        mAdapter.addChildClickViewIds(R.id.iv_zan);
        mAdapter.addChildClickViewIds(R.id.tv_child_number);
        mAdapter.addChildClickViewIds(R.id.iv_child_zan);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //頭部點贊
            if (view.getId() == R.id.tv_number || view.getId() == R.id.iv_zan) {
                // Toggles the like locally first. If isPraise is 0 and the count is 5, they become
                // 1 and 6 and a like is submitted; if already liked, the count of 5 becomes 4 with
                // isPraise 0 and the like is removed. The whole list is then redrawn.
                CommentData commentModel = mList.get(position).getCommentData();
                if (commentModel.isPraise() == 0) {
                    commentModel.setPraise(1);
                    commentModel.setCountPraise(commentModel.getCountPraise() + 1);
                    commentVM.submitCommentLikes(commentModel, newEntity.getId());
                } else {
                    commentModel.setPraise(0);
                    commentModel.setCountPraise(commentModel.getCountPraise() - 1);
                    commentVM.removeCommentLikes(commentModel, newEntity.getId());
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_child_number || view.getId() == R.id.iv_child_zan) {
                //点击子回复的点赞
                CommentData commentModel = (CommentData) mList.get(position).getCommentData().getList().get(0);
                // Same toggle, applied to the first entry of the row comment's reply list instead
                // of the comment itself.
                if (commentModel.isPraise() == 0) {
                    commentModel.setPraise(1);
                    commentModel.setCountPraise(commentModel.getCountPraise() + 1);
                    commentVM.submitCommentLikes(commentModel, newEntity.getId());
                } else {
                    commentModel.setPraise(0);
                    commentModel.setCountPraise(commentModel.getCountPraise() - 1);
                    commentVM.removeCommentLikes(commentModel, newEntity.getId());
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_count) {
                // Replying needs a logged-in user. With user info present, the comment window
                // opens as a reply to this row's comment id on newEntity; otherwise the login
                // screen is shown.
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    //弹出评论框
                    binding.getCommModel().showCommentWindow(new CommentConfigModel(getContext(),
                            binding.getCommModel(),
                            ResourcePreloadUtil.getPreload().getUserInfoModel(),
                            mList.get(position).getCommentData().getId(),
                            newEntity,
                            Constant.CommType.ARTICLE_REPLY_COMM,
                            null));
                } else {
                    DetailUtils.showLoginActivity();
                }
            } else if (view.getId() == R.id.tv_sum) {
                // Opens the child-comment view for this row's model, passing its position.
                DetailUtils.showCommentChild(mList.get(position), position);
            }
        });


        // Starts the load chain; the detail result arrives through viewModel.mEvent, observed in
        // initViewObservable.
        binding.getViewModel().getNewsDetail(newEntity);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Restores the normal status bar colour and window fitting whenever the screen returns to
        // portrait, such as after the forced landscape of web fullscreen video.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            NightStatusView.with(getActivity())
                    .statusBarColor(R.color.win_background)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 新闻详情
        viewModel.mEvent.observe(this, newsDetailModel -> {
            Logger.d("接收数据新闻详情");
            if (newsDetailModel != null) {
                // Merges the fetched detail into newEntity before any of its flags are read below.
                convertNewsDetailModelToNewsModel(newEntity, newsDetailModel);
                if (!newEntity.isPreview()) {
                    // The tools fragment receives newEntity as its "param" argument and is added
                    // into fl_content through the activity's fragment manager; preview items get
                    // none.
                    toolsFragment = (BaseDetailFragment) ARouter.getInstance()
                            .build("/tools/detail/fgt")
                            .withSerializable("param", newEntity)
                            .navigation();
                    if (toolsFragment != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
                    }
                }

                // 详情
                loadWebView(newsDetailModel, getHtmlStringWithContent(newsDetailModel, 2));

                // fl_content and the share button show only for items that are neither preview nor
                // encrypted. The title, time, source and author views used below are assigned
                // inside loadWebView, so they must be filled after that call.
                if (newEntity.isPreview() || newEntity.isEncryption()) {
                    binding.flContent.setVisibility(View.GONE);
                    binding.viewTopBar.rlRightMore.setVisibility(View.GONE);
                } else {
                    binding.flContent.setVisibility(View.VISIBLE);
                    binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
                }

                //初始化标题栏
                mTvTitle.setText(newsDetailModel.getTitle());

                // The preloaded content font is applied only when one exists; otherwise the title
                // keeps the layout's typeface.
                Typeface font = ResourcePreloadUtil.getPreload().getContentTypeface();
                if (font != null) {
                    mTvTitle.setTypeface(font);
                }

                // Time, source and author each show only when their text is non-empty, and are
                // hidden otherwise so no bare label remains.
                if (!TextUtils.isEmpty(newsDetailModel.getCreatedTime())) {
                    mTvTime.setVisibility(View.VISIBLE);
                    mTvTime.setText(newsDetailModel.getCreatedTime());
                } else {
                    mTvTime.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(newsDetailModel.getSource())) {
                    mTvSource.setVisibility(View.VISIBLE);
                    mTvSource.setText("来源:" + newsDetailModel.getSource());
                } else {
                    mTvSource.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(newsDetailModel.getAuthorName())) {
                    mTvName.setVisibility(View.VISIBLE);
                    mTvName.setText("作者:" + newsDetailModel.getAuthorName());
                } else {
                    mTvName.setVisibility(View.GONE);
                }

                // Related news is fetched only for normal items, and hot comments only after
                // related news, so previews and encrypted items get neither section.
                if (!newEntity.isPreview() && !newEntity.isEncryption()) {
                    //拿到详情数据之后，获取相关新闻
                    binding.getViewModel().getNewsRecommendDetail(newsDetailModel);
                }
            }
        });

        adViewModel.adListEvent.observe(this, new Observer<List<AdModel>>() {
            @Override
            public void onChanged(List<AdModel> adModels) {
                // A null or empty ad list changes nothing. Otherwise, one type 1000 row plus one
                // type 998 row per ad are inserted at index 0, ahead of any rows already present;
                // two ads add three rows at the head.
                if (adModels != null && adModels.size() > 0) {
                    List<NewsModel> adBottomList = new ArrayList<>();
                    adBottomList.add(new NewsModel(1000));
                    for (AdModel adModel : adModels) {
                        NewsModel ad = new NewsModel(998);
                        ad.setAdModel(adModel);
                        adBottomList.add(ad);
                    }
                    mList.addAll(0, adBottomList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // 相关新闻
        viewModel.mRecommendEvent.observe(this, newsRecommendModelList -> {
            Logger.d("接收数据相关新闻");
            //拿到相关新闻后，获取热评数据
            binding.getViewModel().getHotDiscussDetail(newEntity.getId());
            // Each non-empty section appends a type 1000 row, a type 1001 title row and then its
            // items to the end of mList.
            if (newsRecommendModelList != null && !newsRecommendModelList.isEmpty()) {
                mList.add(new NewsModel(1000));
                NewsModel newsModel = new NewsModel(1001);
                newsModel.setTitle(getString(R.string.about_news));
                mList.add(newsModel);
                mList.addAll(newsRecommendModelList);
                mAdapter.notifyDataSetChanged();
            }
        });

        // 热议
        viewModel.mHotDisscussEvent.observe(this, hotDisscussList -> {
            Logger.d("接收热评");
            // Same section layout as related news, titled with the hot discussion string.
            if (hotDisscussList != null && !hotDisscussList.isEmpty()) {
                mList.add(new NewsModel(1000));
                NewsModel hotNewsModel = new NewsModel(1001);
                hotNewsModel.setTitle(getString(R.string.about_hot_discurss));
                mList.add(hotNewsModel);
                mList.addAll(hotDisscussList);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Builds the article header around a web view and loads the given HTML into it. initVideo runs
     * first and adds its own header, so the player header sits above this one.
     */
    private void loadWebView(NewsDetailModel newsDetailModel, String data) {
        View headView = getLayoutInflater().inflate(R.layout.detail_item_header, null);
        // The story id and divider line of the shared header layout are hidden for this screen.
        headView.findViewById(R.id.story_id).setVisibility(View.GONE);
        headView.findViewById(R.id.line_view).setVisibility(View.GONE);

        initVideo(newsDetailModel);

        // The title, author, source, editor and time views and the media layout are taken from
        // this header; the detail observer fills them after this method returns.
        mFrameLayout = headView.findViewById(R.id.wv_content);
        mTvTitle = headView.findViewById(R.id.tv_title);
        mTvName = headView.findViewById(R.id.tv_name);
        mTvSource = headView.findViewById(R.id.tv_source);
        mTvEditor = headView.findViewById(R.id.tv_editor);
        mTvTime = headView.findViewById(R.id.tv_time);
        mediaLayout = headView.findViewById(R.id.media_layout);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // AgentWeb places its WebView inside wv_content. It is set up with the fragment's web view
        // client, the chrome client below for progress and fullscreen video, and a custom
        // main-frame error page.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(mFrameLayout,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(0x00000000, 0)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(new MyWebChromeClient())
                .setAgentWebWebSettings(AgentWebSettingsUtils.getITEM().getAgreementWebViewSettings())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready().get();

        mAdapter.addHeaderView(headView);

        // Clears the web cache, then loads the HTML string with the preloaded base URL so relative
        // links and images in it resolve against that host.
        mAgentWeb.clearWebCache();
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(ResourcePreloadUtil.getPreload().getBaseUrl(), data, MIME_TYPE, HTML_ENCODING, null);
        // 创建页面js与h5交互，h5图片点击用的
        String[] imageUrls = H5Utils.returnImageUrlsFromHtml(data);
        // Registers a Java object under the JavaScript name app_call. It is given the image URLs
        // extracted from the same HTML, for handling image clicks in the page.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("app_call", new Js2JavaInterface(getContext(), mAgentWeb.getWebCreator().getWebView(), imageUrls));
    }

    /**
     * Creates the video player header, starts playback of the detail's media URL, and ties the
     * list's scrolling to a small-window mode.
     */
    private void initVideo(NewsDetailModel newsDetailModel) {

        View headView = getLayoutInflater().inflate(R.layout.detail_video_item_header, null);
        StandardGSYVideoPlayer detailPlayer = headView.findViewById(R.id.player);
        detailPlayer.setVisibility(View.VISIBLE);
        VideoPlayerFactory.getInstance().initDetailVideoPlayer(getContext(),
                detailPlayer, "", newsDetailModel.getMediaUrl(), false,
                v -> {
                    //直接横屏
                    int currentVideoWidth = detailPlayer.getCurrentVideoWidth();
                    // Fullscreen locks to landscape only for wide video: 1920 by 1080 locks, 720
                    // by 1280 does not. The status bar turns black and stops fitting system
                    // windows until onQuitFullscreen restores it.
                    int currentVideoHeight = detailPlayer.getCurrentVideoHeight();
                    NightStatusView.with(getActivity())
                            .statusBarColor(R.color.black)
                            .fitsSystemWindows(false)
                            .init();
                    detailPlayer.setLockLand(currentVideoWidth > currentVideoHeight);
                    detailPlayer.startWindowFullscreen(getContext(), true, true);
                },
                new GSYSampleCallBack() {

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        NightStatusView.with(getActivity())
                                .statusBarColor(R.color.win_background)
                                .fitsSystemWindows(true)
                                .init();
                    }
                }).startPlayLogic();
        // The thumbnail, with a 16:9 default image, is set only when the player is a
        // StartButtonVideo.
        if (detailPlayer instanceof StartButtonVideo) {
            ((StartButtonVideo) detailPlayer).setThumbImage(newsDetailModel.getImageUrl(), R.drawable.svg_default_16_9);
        }

        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when scrolling stops. Once the scroll offset exceeds the player's
                // height by more than 10 px, a playing video (state 2) moves to a 150 dp square
                // small window; otherwise the small window is cleared. With a 600 px player, an
                // offset of 615 shrinks it and 605 restores it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int height = detailPlayer.getMeasuredHeight();
                    int scrollTop = binding.recycleView.computeVerticalScrollOffset();
                    // 播放器滑出屏幕且正在播放时切换为小窗
                    if (height > 0 && scrollTop - height > 10) {
                        if (!isSmall && detailPlayer.getCurrentState() == 2) {
                            int mHideHeight = Utils.dp2px(Utils.getContext(), 150F);
                            detailPlayer.showSmallVideo(new Point(mHideHeight, mHideHeight), false, true);
                            isSmall = true;
                        }
                    } else {
                        if (isSmall) {
                            detailPlayer.hideSmallVideo();
                            isSmall = false;
                        }
                    }
                }
            }
        });

        // Added before loadWebView adds the article header, which makes this the first header in
        // the list.
        mAdapter.addHeaderView(headView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing, resuming and releasing go through the VideoPlayerFactory singleton, following
        // the fragment lifecycle.
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerFactory.getInstance().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerFactory.getInstance().release();
    }

    //是否处于小窗播放
    private boolean isSmall;

    //全屏显示
    private boolean fullLand;

    private FrameLayout mFrameLayout;
    private TextView mTvTitle, mTvName, mTvSource, mTvTime, mTvEditor;
    /**
     * MIME type and encoding passed to loadDataWithBaseURL for the detail HTML.
     */
    private final String MIME_TYPE = "text/html";
    private final String HTML_ENCODING = "utf-8";

    /**
     * Drives the top progress bar and the one-time ad fetch from page progress, and shows HTML5
     * fullscreen video over the activity window.
     */
    private class MyWebChromeClient extends com.just.agentweb.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Before the first 100, the bar tracks progress. The first 100 hides the bar and
            // requests DPA ads, and isLoad stops later reloads from repeating either step.
            if (newProgress == 100) {
                if (!isLoad) {
                    isLoad = true;
                    binding.progressBar.setVisibility(View.GONE);
                    adViewModel.getAdItem(ADConstant.AdSpaceType.DPA);
                }
            } else {
                if (!isLoad) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

        }

        @Override
        public View getVideoLoadingProgressView() {
            // Returns an empty full-size frame as the loading view for web video.
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
            // Forces landscape after showing the fullscreen view; onHideCustomView forces portrait
            // back before removing it.
            showCustomView(view, callback);
            // 设置为横屏
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // 设置回竖屏
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            hideCustomView();
        }

        /**
         * State of the fullscreen web video: the view, its black container on the decor view, and
         * the callback used to tell the web view it was hidden. mCustomView and
         * mFullscreenContainer are null while nothing is shown.
         */
        private View mCustomView;
        private FrameLayout mFullscreenContainer;
        private android.webkit.WebChromeClient.CustomViewCallback mCustomViewCallback;
        private final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        private void showCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
            // 如果view 已经存在，则隐藏
            if (mCustomView != null) {
                // A second request while a view is already shown is refused at once by reporting
                // it as hidden.
                callback.onCustomViewHidden();
                return;
            }

            // Wraps the view in a black, touch-consuming holder covering the decor view, then
            // hides the status bar and keeps the callback for hideCustomView.
            FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
            mFullscreenContainer = new FullscreenHolder(getActivity());
            mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
            mCustomView = view;
            setStatusBarVisibility(false);
            mCustomViewCallback = callback;
        }

        private void hideCustomView() {
            // Does nothing when no view is shown. Otherwise it restores the status bar, removes
            // the holder, and notifies the web view through the stored callback.
            if (mCustomView == null) {
                return;
            }

            setStatusBarVisibility(true);
            FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
            decor.removeView(mFullscreenContainer);
            mFullscreenContainer = null;
            mCustomView = null;
            mCustomViewCallback.onCustomViewHidden();
        }

        // 视频播放全屏
        private void setStatusBarVisibility(boolean visible) {
            // setFlags uses FLAG_FULLSCREEN as its mask: a flag of 0 clears it to show the status
            // bar, and the flag itself sets it to hide the status bar.
            int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


        /**
         * Black full-screen container whose onTouchEvent returns true for every touch, so touches
         * never pass to the views underneath.
         */
        class FullscreenHolder extends FrameLayout {

            public FullscreenHolder(Context ctx) {
                super(ctx);
                setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.black));
            }

            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                return true;
            }

        }

    }
}
