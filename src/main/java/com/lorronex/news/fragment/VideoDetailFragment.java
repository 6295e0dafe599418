/*
 * Shows a video news detail screen as one RecyclerView: adapter headers hold a video player and a
 * WebView with the article HTML, and the list rows below hold ads, related news and hot comments.
 * initData wires the views and requests timed-growth data; the mTimedGrowth observer stores it and
 * then requests the news detail, so mTimedGrowthEntity is already set when mEvent delivers the
 * detail. The detail observer loads the header views, attaches a tools fragment and requests
 * related news. The related-news observer in turn requests hot comments. Ads are requested once,
 * when the page first reaches full progress. mList is the single list that the adapter and every
 * observer share, and each observer mutates it in place and then notifies the adapter.
 */
package com.lorronex.news.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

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
import com.lorronex.news.adapter.ExtendedReadingAdapter;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentVideoDetailLayoutBinding;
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
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.video.widget.StartButtonVideo;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail fragment for video articles. Its list rows use item types 998 for ads, 1000 for divider
 * rows and 1001 for section titles, and other values below 1000 for news entries.
 */
public class VideoDetailFragment extends BaseDetailFragment<FragmentVideoDetailLayoutBinding, CompoDetailViewModel> {
    LinearLayoutManager layoutManager;
    NewsListItemAdapter mAdapter;
    List<String> datas = new ArrayList<>();
    ExtendedReadingAdapter extendedReadingAdapter = new ExtendedReadingAdapter((ArrayList<String>) datas, getActivity());
    AdViewModel adViewModel;
    CommentVM commentVM;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Created lazily so that repeated initData calls keep the same view model instances and
        // their observers.
        if (adViewModel == null) {
            adViewModel = createViewModel(this, AdViewModel.class);
        }
        if (commentVM == null) {
            commentVM = createViewModel(this, CommentVM.class);
        }

        binding.viewTopBar.ivShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.black_33));
        // This view model is bound as commModel, and the comment-count click later reads it back
        // to open the comment window.
        binding.setCommModel(new ToolsNewsViewModel(getActivity().getApplication()));

        //返回按钮的点击事件
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {

                    getActivity().finish();
                }
            }
        });
        //分享
        binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
            if (newEntity.isNoShare()) {
                //禁止分享
                ToastUtils.showShort("该稿件禁止分享");
            } else {
                ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        binding.recycleView.setLayoutManager(layoutManager);
        // The adapter is backed by mList itself, and the observers rely on that. The field is
        // final, so its identity never changes.
        mAdapter = new NewsListItemAdapter(mList);
        binding.recycleView.setAdapter(mAdapter);
        binding.recycleView.setFocusableInTouchMode(false);

        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recycleView.getItemAnimator();
        if (animator != null) {
            // 解决刷新闪烁问题
            animator.setSupportsChangeAnimations(false);
        }
        //解决顶部布局不停的刷新问题
        binding.recycleView.setHasFixedSize(true);
        // With the animator removed, notifyDataSetChanged rebinds rows without any change
        // animation.
        binding.recycleView.setItemAnimator(null);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            //点击间隔
            private static final long SETUP_TIME = 1000;
            //点击时间
            private long time = 0;

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Debounces item clicks. A click is ignored if it comes less than 1000 ms after
                // the last accepted click, so after a click at t=5000 a click at 5800 is dropped
                // and a click at 6000 is handled. The timestamp lives in this listener instance
                // only.
                if ((time + SETUP_TIME) > System.currentTimeMillis()) {
                    return;
                }

                time = System.currentTimeMillis();
                NewsModel model = (NewsModel) adapter.getData().get(position);

                // 998：广告条目
                if (model != null && model.getItemType() == 998) {
                    // The click is recorded before the ad URL opens, and the return keeps ad rows
                    // out of the news-detail branch.
                    ADHelper.recordAD(model.getAdModel(), "click");
                    DetailUtils.showAD(model.getAdModel().getOpenUrl());
                    return;
                }
                // Divider rows (1000) and title rows (1001) fail this check, so clicking them does
                // nothing.
                if (model != null && model.getItemType() < 1000) {
                    DetailUtils.getDetailActivity(model);
                }
            }
        });

        // Child click events reach the listener below only for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.tv_sum);
        mAdapter.addChildClickViewIds(R.id.tv_count);
        mAdapter.addChildClickViewIds(R.id.tv_number);
        mAdapter.addChildClickViewIds(R.id.iv_zan);
        mAdapter.addChildClickViewIds(R.id.tv_child_number);
        mAdapter.addChildClickViewIds(R.id.iv_child_zan);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //评论点赞
            if (view.getId() == R.id.tv_number || view.getId() == R.id.iv_zan) {
                // Like toggling updates the model first and then sends the request. For example,
                // praise 0 with count 5 becomes praise 1 with count 6, and the like is submitted;
                // clicking again restores 0 and 5 and sends the removal.
                CommentData commentData = mList.get(position).getCommentData();
                if (commentData.isPraise() == 0) {
                    commentData.setPraise(1);
                    commentData.setCountPraise(commentData.getCountPraise() + 1);
                    //点赞评论
                    commentVM.submitCommentLikes(commentData, newEntity.getId());

                } else {
                    commentData.setPraise(0);
                    commentData.setCountPraise(commentData.getCountPraise() - 1);
                    //取消点赞
                    commentVM.removeCommentLikes(commentData, newEntity.getId());

                }
                // Refreshes the list so the changed like state and count are shown.
                adapter.notifyDataSetChanged();
            }
            //子评论点赞
            else if (view.getId() == R.id.tv_child_number || view.getId() == R.id.iv_child_zan) {
                //获取子评论的数据 评论只显示一条
                CommentData commentData = mList.get(position).getCommentData().getList().get(0);
                // The same toggle as for the top comment, applied to the first reply.
                if (commentData.isPraise() == 0) {
                    commentData.setPraise(1);
                    commentData.setCountPraise(commentData.getCountPraise() + 1);
                    //点赞评论
                    commentVM.submitCommentLikes(commentData, newEntity.getId());

                } else {
                    commentData.setPraise(0);
                    commentData.setCountPraise(commentData.getCountPraise() - 1);
                    //取消点赞
                    commentVM.removeCommentLikes(commentData, newEntity.getId());

                }
                adapter.notifyDataSetChanged();
            }
            //触发评论
            else if (view.getId() == R.id.tv_count) {
                // Commenting needs a logged-in user; with no user info the login screen opens
                // instead.
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    //展示评论对话框
                    binding.getCommModel().showCommentWindow(new CommentConfigModel(getContext(),
                            binding.getCommModel(),
                            ResourcePreloadUtil.getPreload().getUserInfoModel(),
                            mList.get(position).getCommentData().getId(),
                            newEntity,
                            Constant.CommType.ARTICLE_REPLY_COMM,//文章回复
                            null
                    ));

                } else {
                    DetailUtils.showLoginActivity();
                }
            }
            //触发展开全部评论
            else if (view.getId() == R.id.tv_sum) {
                // Opens the full reply list for the tapped comment, passing its row position
                // along.
                DetailUtils.showCommentChild(mList.get(position), position);
            }

        });
        // Starts the load chain: timed growth, then detail, then related news, then hot comments.
        binding.getViewModel().getTimedGrowth(newEntity.getId());


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Going back to portrait after landscape fullscreen restores the normal status bar colour
        // and window fitting.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            NightStatusView.with(getActivity()).statusBarColor(R.color.win_background).fitsSystemWindows(true).init();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel newsModel) {
                Logger.d("接收数据新闻详情");
                if (newsModel != null) {
                    mNewsDetailModel = newsModel;
                    // The read count comes from the timed-growth response, not from the detail
                    // payload.
                    mNewsDetailModel.setReadNumber(mTimedGrowthEntity.getRead_num());
                    convertNewsDetailModelToNewsModel(newEntity, newsModel);
                    if (!newEntity.isPreview()) {
                        // The tools fragment is looked up by route path and added to fl_content,
                        // except for previews. The null check covers a route that yields no
                        // fragment.
                        toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt")
                                .withSerializable("param", newEntity).navigation();
                        if (toolsFragment != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
                        }
                    }
                    // Media articles fetch media details instead of rendering HTML, so the video
                    // and web headers are built only in the else branch.
                    if (newsModel.isMedia()) {
                        mediaViewModel.getDetail(newsModel.getMediaCode());
                    } else {
                        String htmlString = getHtmlStringWithContent(newsModel);
                        loadWebView(htmlString);
                    }
                    // Preview and encrypted articles hide the tools container and the share
                    // button.
                    if (!newEntity.isPreview() && !newEntity.isEncryption()) {
                        binding.flContent.setVisibility(View.VISIBLE);
                        binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.flContent.setVisibility(View.GONE);
                        binding.viewTopBar.rlRightMore.setVisibility(View.GONE);
                    }
                    //加载详情完之后再请求相关新闻，热点讨论
                    if (!newEntity.isPreview() && !newEntity.isEncryption()) {
                        // Only non-preview, non-encrypted articles request related news. Hot
                        // comments are requested from that response, so the other articles never
                        // get either section.
                        binding.getViewModel().getNewsRecommendDetail(newsModel);

                    }

                }
            }
        });

        // Ads go at the front of the data list: one divider, then one 998 row per ad. For two ads
        // the list becomes [1000, 998, 998, existing rows...]. The video and web views stay above
        // them because they are adapter headers, not list rows.
        adViewModel.adListEvent.observe(this, new Observer<List<AdModel>>() {
            @Override
            public void onChanged(List<AdModel> ads) {
                if (ads != null && ads.size() > 0) {
                    List<NewsModel> models = new ArrayList<>();
                    models.add(new NewsModel(1000));
                    for (AdModel adModel : ads) {
                        NewsModel model = new NewsModel(998);
                        model.setAdModel(adModel);
                        models.add(model);
                    }
                    mList.addAll(0, models);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        //接收相关新闻
        viewModel.mRecommendEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> newsModels) {
                Logger.d("接收数据相关新闻");
                //请求相关热评
                binding.getViewModel().getHotDiscussDetail(newEntity.getId());

                if (newsModels != null && !newsModels.isEmpty()) {
                    // Each section is appended as a divider, a title row and then its items.
                    mList.add(new NewsModel(1000));
                    NewsModel newsModel = new NewsModel(1001);
                    newsModel.setTitle(getString(R.string.about_news));
                    mList.add(newsModel);
                    mList.addAll(newsModels);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.mHotDisscussEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> newsModels) {
                Logger.d("接收热评");

                if (newsModels != null && !newsModels.isEmpty()) {
                    // Same layout as the related-news section: divider, title row, items.
                    mList.add(new NewsModel(1000));
                    //添加热评标题
                    NewsModel newsModel = new NewsModel(1001);
                    newsModel.setTitle(getString(R.string.about_hot_discurss));
                    mList.add(newsModel);
                    mList.addAll(newsModels);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        viewModel.mTimedGrowth.observe(this, timedGrowth -> {
            // Detail is requested only after this entity is stored, because the detail observer
            // reads its read count.
            mTimedGrowthEntity = timedGrowth;
            binding.getViewModel().getNewsDetail(newEntity);
        });

    }

    //WebView 的父布局
    private FrameLayout mFrameLayout;

    /**
     * Builds the article header: a video header goes in first through initVideo, then this header,
     * so the video sits above the article text. The HTML is loaded into an AgentWeb view hosted in
     * wv_content.
     */
    @Override
    public void loadWebView(String htmlString) {
        //初始化头布局
        View head = getLayoutInflater().inflate(R.layout.detail_item_header, null);

        //隐藏标题
        head.findViewById(R.id.story_id).setVisibility(View.GONE);
        //隐藏分割线
        head.findViewById(R.id.line_view).setVisibility(View.GONE);
        //初始化视频
        initVideo(mNewsDetailModel);
        // Container that AgentWeb fills with its WebView at full width and height.
        mFrameLayout = head.findViewById(R.id.wv_content);
        mediaLayout = head.findViewById(R.id.media_layout);
        head.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAgentWeb = AgentWeb.with(this)
                //传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .setAgentWebParent(mFrameLayout, new FrameLayout.LayoutParams(-1, -1))
                //设置交给框架内部进度条
                .useDefaultIndicator(0,0)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(new MyWebChromeClient())
                .setAgentWebWebSettings(AgentWebSettingsUtils.getITEM().getAgreementWebViewSettings())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .get();
        //添加头布局
        mAdapter.addHeaderView(head);

        // The cache is cleared before loading. The HTML loads with the preload base URL so that
        // relative resources resolve against it.
        mAgentWeb.clearWebCache();
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(ResourcePreloadUtil.getPreload().getBaseUrl(), htmlString, MIME_TYPE, HTML_ENCODING, null);
        // Image URLs found in the HTML go to the JavaScript interface exposed as app_call, along
        // with the WebView.
        String[] imageUrls = H5Utils.returnImageUrlsFromHtml(htmlString);
        mAgentWeb.getJsInterfaceHolder()
                .addJavaObject("app_call", new Js2JavaInterface(getContext(), mAgentWeb.getWebCreator().getWebView(), imageUrls));
    }


    /**
     * 初始化视频
     *
     * @param newsDetail
     */
    private void initVideo(NewsDetailModel newsDetail) {
        //初始化头布局
        View head = getLayoutInflater().inflate(R.layout.detail_video_item_header, null);

        // The player sits in its own header, added to the adapter at the end of this method.
        StandardGSYVideoPlayer player = head.findViewById(R.id.player);

        player.setVisibility(View.VISIBLE);

        //初始化播放器
        VideoPlayerFactory.getInstance().initDetailVideoPlayer(getContext(), player, "",
                newsDetail.getMediaUrl(), false, (view) -> {
                    // Runs when fullscreen is requested. Landscape is locked only when the video
                    // is wider than tall, so 1920x1080 locks landscape and 720x1280 does not. The
                    // status bar turns black and stops fitting the system window.
                    int videoWidth = player.getCurrentVideoWidth();
                    int videoHeight = player.getCurrentVideoHeight();
                    NightStatusView.with(getActivity()).statusBarColor(R.color.black).fitsSystemWindows(false).init();
                    //宽大于高时锁定横屏
                    player.setLockLand(videoWidth > videoHeight);
                    player.startWindowFullscreen(getContext(), true, true);
                }, new GSYSampleCallBack() {

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen restores the normal status bar colour and window
                        // fitting.
                        NightStatusView.with(getActivity()).statusBarColor(R.color.win_background).fitsSystemWindows(true).init();

                    }
                }
        ).startPlayLogic();
        // A thumbnail is set only when the player is a StartButtonVideo, with a 16:9 default
        // drawable as the fallback.
        if (player instanceof StartButtonVideo) {
            ((StartButtonVideo) player).setThumbImage(newsDetail.getImageUrl(), R.drawable.svg_default_16_9);
        }
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks run only when scrolling stops. Once the list has scrolled more than 10 px
                // past the player height, the player shrinks to a floating window. For example,
                // with a 600 px player an offset of 615 gives 15 > 10 and shrinks it, and
                // scrolling back to 605 restores it if it was small.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int playerViewHeight = player.getMeasuredHeight();
                    int rvTopSpaceH = binding.recycleView.computeVerticalScrollOffset();
                    if (playerViewHeight > 0 && rvTopSpaceH - playerViewHeight > 10) {
                        // 2：播放中
                        if (isSmall || player.getCurrentState() != 2)
                            return;
                        // The floating window is a 150 dp square, converted to pixels for this
                        // screen.
                        int w = Utils.dp2px(Utils.getContext(), 150);
                        int h = w;
                        player.showSmallVideo(new Point(w, h), false, true);
                        isSmall = true;
                    } else if (isSmall) {
                        player.hideSmallVideo();
                        isSmall = false;
                    }

                }
            }
        });
        mAdapter.addHeaderView(head);
    }

    /**
     * Tracks the floating-window state so that show and hide each run once per transition.
     */
    private boolean isSmall;
    private boolean fullLand;

    @Override
    protected void updateMedia(MediaEntity mediaEntity) {

    }

    /**
     * Shared row data for the adapter, filled by the ad, related-news and hot-comment observers.
     */
    private final List<NewsModel> mList = new ArrayList<>();
    private TimedGrowthEntity mTimedGrowthEntity;
    BaseDetailFragment toolsFragment;
    /**
     * Set on the first 100% progress, so the progress bar is hidden and ads are requested once,
     * even if the page later reports progress again.
     */
    boolean isLoad = false;
    private final String MIME_TYPE = "text/html";
    private final String HTML_ENCODING = "utf-8";

    /**
     * Handles page progress and HTML5 fullscreen video. Fullscreen content goes into a black
     * holder added on top of the activity's decor view.
     */
    private class MyWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private FrameLayout mFullscreenContainer;
        private CustomViewCallback mCustomViewCallback;
        //一个全屏的满屏参数
        private final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        public MyWebChromeClient() {

        }


        @Override
        public View getVideoLoadingProgressView() {//视频加载时进程loading
            // Returns an empty full-size frame, so no loading widget is shown while video loads.
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    -1, -1));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The fullscreen view is attached before the orientation switches to landscape.
            showCustomView(view, callback);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        }

        @Override
        public void onHideCustomView() {
            // The orientation is set back to portrait before the fullscreen view is removed.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//恢复竖屏
            hideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress below 100 updates the bar only until the first full load; after that,
            // further progress changes leave the bar hidden.
            if (newProgress == 100) {
                //加载完网页进度条消失
                if (!isLoad) {
                    isLoad = true;
                    binding.progressBar.setVisibility(View.GONE);
                    //请求广告接口
                    adViewModel.getAdItem(ADConstant.AdSpaceType.DPA);
                }

            } else {
                if (!isLoad) {
                    //开始加载网页时显示进度条
                    binding.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    binding.progressBar.setProgress(newProgress);//设置进度值
                }

            }
        }

        /**
         * 显示自定义的布局（即全屏的布局）
         */
        private void showCustomView(View view, CustomViewCallback callback) {
            // If a fullscreen view is already showing, the new request is refused at once by
            // reporting it hidden through its own callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The decor view is cast to FrameLayout so the holder can be stacked on top of all
            // activity content.
            FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
            mFullscreenContainer = new FullscreenHolder(getActivity());
            mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decorView.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
            mCustomView = view;
            // Hides the status bar while the custom view covers the screen.
            setStatusBarVisibility(false);
            mCustomViewCallback = callback;
        }

        private void hideCustomView() {
            // Calling hide with nothing shown does nothing, so duplicate hide calls are harmless.
            if (mCustomView == null) {
                return;
            }

            setStatusBarVisibility(true);
            FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
            decorView.removeView(mFullscreenContainer);
            mFullscreenContainer = null;
            mCustomView = null;
            // The WebView is told the view is gone only after it has been removed from the decor
            // view and the fields are cleared.
            mCustomViewCallback.onCustomViewHidden();
        }


        private void setStatusBarVisibility(boolean visible) {
            // setFlags uses FLAG_FULLSCREEN as the mask: visible=true clears the flag, and
            // visible=false sets it.
            int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        /**
         * Black backdrop for fullscreen web video. onTouchEvent returns true, so touches its
         * children leave unhandled are consumed here and do not reach the views beneath it.
         */
        class FullscreenHolder extends FrameLayout {

            public FullscreenHolder(Context context) {
                super(context);
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.black));
            }

            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                return true;
            }
        }

    }
}
