/*
 * Shows one article's detail screen by picking a detail fragment through ARouter from the
 * article's type and adding it to the R.id.content container. The article arrives as a
 * serializable NewsModel extra. initParam records it once in the local News table as read history.
 * initData then either opens the fragment at once or, for previews, asks NewsDetailsViewModel for
 * the full detail. The mEvent observer rebuilds a NewsModel from the fetched NewsDetailModel and
 * re-enters startFragment, and back presses and activity results are forwarded to the fragment
 * kept in currentFgt.
 */
package com.lorronex.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.StaticViewModel;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.ActivityNewsDetailsBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DatabaseFactory;
import com.lorronex.news.view.Watermark;
import com.lorronex.news.viewmodel.IntegralViewModel;
import com.lorronex.news.viewmodel.NewsDetailsViewModel;
import com.lorronex.view.NightStatusView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class ActivityNewsDetails extends BaseActivity<ActivityNewsDetailsBinding, NewsDetailsViewModel> {

    /**
     * Intent extra key for the serialized NewsModel, also reused as the argument key handed to
     * every routed detail fragment.
     */
    public static final String PARAM_KEY = "param";
    /**
     * Extra key for an optional type string; only the short-video route forwards it.
     */
    public static final String PARAM_TYPE = "type";
    /**
     * Sent as the result code through setResult when the screen closes on a back press that no
     * fragment consumed.
     */
    public static final int REQ_CODE = 0x5555;

    /**
     * Target for forwarded back presses and activity results; stays null until startFragment adds
     * a fragment, for example while a detail request is still pending.
     */
    private BaseFragment currentFgt;
    protected NewsModel newsModel;
    /**
     * Defaults to empty so the short-video route receives a non-null string when the intent
     * carries no type extra.
     */
    protected String type = "";

    private IntegralViewModel integralViewModel;

    private StaticViewModel staticViewModel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            newsModel = (NewsModel) getIntent().getSerializableExtra(PARAM_KEY);
            if (newsModel != null && newsModel.isEncryption()) {
                // FLAG_SECURE keeps the window out of screenshots and screen recordings, and the
                // watermark draws the current user's id over the screen for encrypted articles.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                Watermark.getInstance().show(this, ResourcePreloadUtil.getPreload().getUserId());
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // Null guards let repeated initParam calls reuse the same view model instances instead of
        // creating new ones.
        if (integralViewModel == null) {
            integralViewModel = createViewModel(this, IntegralViewModel.class);
        }
        if (staticViewModel == null) {
            staticViewModel = createViewModel(this, StaticViewModel.class);
        }
        if (getIntent() != null) {
            newsModel = (NewsModel) getIntent().getSerializableExtra(PARAM_KEY);
            if (getIntent().getStringExtra(PARAM_TYPE) != null) {
                type = getIntent().getStringExtra(PARAM_TYPE);
            }
            if (newsModel != null && newsModel.getId() != null && newsModel.getTitle() != null && !TextUtils.isEmpty(newsModel.getId()) && !TextUtils.isEmpty(newsModel.getTitle())) {
                // Loads every stored News row and scans for a matching storyId. For example, if a
                // row with storyId "A" exists and the article id is "A", isHas becomes true and
                // nothing is written, so the first read time is kept.
                List<News> temp = DBHelper.Companion.getInstance().getDaoSession().getNewsDao().loadAll();
                boolean isHas = false;
                for (News cc : temp) {
                    if (cc != null && !TextUtils.isEmpty(cc.getStoryId())) {
                        if (cc.getStoryId().equals(newsModel.getId())) {
                            isHas = true;
                            break;
                        }
                    }
                }
                if (!isHas) {
                    News news = new News();
                    news.setStoryId(newsModel.getId());
                    news.setSource(newsModel.getSource());
                    news.setIsChecked(false);
                    news.setTime(newsModel.getTime());
                    // Html.fromHtml strips markup so the history holds plain text, e.g.
                    // "<b>Hi</b>" is stored as "Hi".
                    news.setTitle(Html.fromHtml(newsModel.getTitle()).toString());
                    if (newsModel.getType() != null) {
                        news.setType(newsModel.getType().getId());
                    }
                    if (!TextUtils.isEmpty(newsModel.getUrl())) {
                        news.setUrl(newsModel.getUrl());
                    }
                    news.setReadTime(DateUtil.getStringCurrentDateTime());
                    // Card-style articles get a News row built but it is never inserted, so they
                    // do not appear in the history.
                    if (!Constant.ArticleType.STYLE_CARD.equals(newsModel.getType())) {
                        DBHelper.Companion.getInstance().getDaoSession().getNewsDao().insertOrReplace(news);
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Previews other than special topics fetch the detail first, and the fragment is opened
        // later by the mEvent observer; everything else opens at once.
        if (newsModel != null && newsModel.isPreview() && !Constant.ArticleType.SPECIAL.equals(newsModel.getType())) {
            if (Constant.ArticleType.LINK.equals(newsModel.getType()) || Constant.ArticleType.STYLE_CARD.equals(newsModel.getType())) {
                // 如果是链接 或卡片分享的预览,设置为浏览详情
                newsModel.setPreview(false);
            }
            // 预览 请求详情
            viewModel.getNewsDetail(newsModel.getId(), newsModel.isPreview(), false);
        } else {
            startFragment();
        }
    }

    /**
     * Needs a model with a type. Without one, it fetches the detail by id and passes the
     * encryption flag, or it toasts and closes when there is no id. For each type it styles the
     * status bar through NightStatusView, then obtains the fragment via ARouter.
     */
    private void startFragment() {
        if (newsModel != null && newsModel.getType() != null) {
            // 打开详情 加积分
            if (newsModel != null && !TextUtils.isEmpty(newsModel.getId()) && !newsModel.isPreview()) {
                // Preview views earn no points and record no read behaviour, because the guard
                // above requires isPreview to be false.
                integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_READ_ARTICLE, newsModel.getId());
                // 静态化
                staticViewModel.behavior(newsModel.getId(), newsModel.getTitle(), newsModel.isOriginal(),
                        com.lorronex.common.utils.Constant.Behavior.READ);
            }
            // Releases any playback held by GSYVideoManager before a detail fragment that may
            // start its own player is created.
            GSYVideoManager.releaseAllVideos();
            BaseDetailFragment baseFgt = null;

            // Runs before the switch, so every typed article is saved, including types that end in
            // finish().
            DatabaseFactory.getITEM().save(newsModel);
            switch (newsModel.getType()) {
                case MANUSCRIPT:
                    NightStatusView
                            .with(this)
                            .statusBarColor(R.color.win_background)
                            .fitsSystemWindows(true)
                            .init();
                    baseFgt = (BaseDetailFragment) ARouter.getInstance()
                            .build("/compo/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .navigation();
                    break;
                case VIDEO:
                    NightStatusView
                            .with(this)
                            .statusBarColor(R.color.win_background)
                            .fitsSystemWindows(true)
                            .init();
                    baseFgt = (BaseDetailFragment) ARouter.getInstance()
                            .build("/video/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .navigation();
                    break;
                // Gallery and picture routes use a black status bar and also forward the
                // "position" extra (default 0) and the "from" extra.
                case GALLERY:
                    NightStatusView
                            .with(this)
                            .statusBarColor(R.color.black)
                            .fitsSystemWindows(true)
                            .init();
                    baseFgt = (BaseDetailFragment) ARouter.getInstance()
                            .build("/gallery/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .withInt("position", getIntent().getIntExtra("position", 0))
                            .withString("from", getIntent().getStringExtra("from"))
                            .navigation();
                    break;
                case PICTURE:
                    NightStatusView
                            .with(this)
                            .statusBarColor(R.color.black)
                            .fitsSystemWindows(true)
                            .init();
                    baseFgt = (BaseDetailFragment) ARouter.getInstance()
                            .build("/picture/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .withInt("position", getIntent().getIntExtra("position", 0))
                            .withString("from", getIntent().getStringExtra("from"))
                            .navigation();
                    break;
                case ADVERTISEMENT:
                case LINK:
                case H5:
                    NightStatusView
                            .with(this)
                            .statusBarColor(R.color.win_background)
                            .fitsSystemWindows(true)
                            .init();
                    // A URL containing the substring bjghswd goes to the dedicated web fragment.
                    // Any other link, H5 page or advertisement, including one with a null URL,
                    // uses the generic href fragment.
                    if (newsModel.getUrl() != null && newsModel.getUrl().contains("bjghswd")) {
                        baseFgt = (BaseDetailFragment) ARouter.getInstance()
                                .build("/pageWebView/detail/swd/fgt")
                                .withSerializable(PARAM_KEY, newsModel)
                                .navigation();
                    } else {
                        baseFgt = (BaseDetailFragment) ARouter.getInstance()
                                .build("/href/detail/fgt")
                                .withSerializable(PARAM_KEY, newsModel)
                                .navigation();
                    }
                    break;
                // Activity pages leave the status bar untouched; this is the only routed type with
                // no NightStatusView call.
                case ACTIVITY:
                    baseFgt = (BaseDetailFragment) ARouter.getInstance()
                            .build("/activityWebview/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .navigation();
                    break;
                case SPECIAL:
                    NightStatusView.with(this).init();
                    // An item type of 214 routes to /worker/home/fgt; every other special item
                    // opens the special detail fragment.
                    if (214 == newsModel.getItemType()) {
                        baseFgt = (BaseDetailFragment) ARouter.getInstance()
                                .build("/worker/home/fgt")
                                .withSerializable(PARAM_KEY, newsModel)
                                .navigation();
                    } else {
                        baseFgt = (BaseDetailFragment) ARouter.getInstance()
                                .build("/special/detail/fgt")
                                .withSerializable(PARAM_KEY, newsModel)
                                .navigation();
                    }
                    break;
                case SHORT:
                    // A short video with neither a media URL nor any entries is fetched again. The
                    // mEvent observer then fills mediaUrl and a one-element shortVideoEntity list,
                    // so the second pass reaches the else branch.
                    if (TextUtils.isEmpty(newsModel.getMediaUrl()) && (newsModel.getShortVideoEntity() == null
                            || newsModel.getShortVideoEntity().size() <= 0)) {
                        // 缺少视频资源,重新请求
                        viewModel.getNewsDetail(newsModel.getId(), false, false);
                    } else {
                        NightStatusView.with(this).statusBarDarkFont(false)
                                .statusBarColor(R.color.transparent_color)
                                .init();
                        baseFgt = (BaseDetailFragment) ARouter.getInstance()
                                .build("/shotVideo/detail/fgt")
                                .withString(PARAM_TYPE, type)
                                .withSerializable(PARAM_KEY, newsModel)
                                .navigation();
                    }
                    break;
                case AUDIO:
                    // 音频
                    NightStatusView.with(this).fitsSystemWindows(false).init();
                    baseFgt = (BaseDetailFragment) ARouter.getInstance()
                            .build("/audio/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .navigation();
                    break;
                case LIVE:
                    // 直播   直播回看和直播分别打开不同页面
                    if (newsModel.getLiveStatus() == 2 && newsModel.getLivePlayBackType() != null && "1".equals(newsModel.getLivePlayBackType())) {
                        baseFgt = (BaseDetailFragment) ARouter.getInstance()
                                .build("/live/video/fgt")
                                .withSerializable(PARAM_KEY, newsModel)
                                .navigation();
                    } else {
                        baseFgt = (BaseDetailFragment) ARouter.getInstance()
                                .build("/gdy/web/url/fgt")
                                .withSerializable(PARAM_KEY, newsModel)
                                .navigation();
                    }
                    break;
                // LIVE_VIDEO and MULTI_TITLE leave baseFgt null, so no fragment is added and the
                // activity stays open.
                case LIVE_VIDEO:
                    // 视频直播
                    break;
                case MULTI_TITLE:
                    break;
                default:
                    // Any other type closes the screen, after the model has already been saved
                    // above.
                    finish();
                    break;
            }
            if (baseFgt != null) {
                // Kept so back presses and activity results reach the shown fragment. A fragment
                // restored after recreation is kept, and no second one is added.
                BaseFragment restored = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content);
                currentFgt = restored != null ? restored : baseFgt;
                if (restored == null) {
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content, baseFgt)
                            .commit();
                }
            }
        } else {
            if (newsModel != null && newsModel.getId() != null) {
                viewModel.getNewsDetail(newsModel.getId(), false, newsModel.isEncryption());
            } else {
                closeActivity("稿件丢失!");
            }
        }
    }

    /**
     * Shows the message, then finishes after 1000 ms through a Handler bound to the calling
     * thread's looper, so the toast appears before the screen closes.
     */
    private void closeActivity(String mgs) {
        ToastUtils.showShort(mgs);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityNewsDetails.this.finish();
            }
        }, 1000);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Replaces newsModel with a fresh model built with argument 1, carrying only id, type,
        // preview and encryption plus type-specific fields. A null detail closes the screen.
        viewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel newsDetailModel) {
                if (newsDetailModel != null) {
                    newsModel = new NewsModel(1);
                    newsModel.setId(newsDetailModel.getId());
                    newsModel.setType(newsDetailModel.getType());
                    newsModel.setPreview(newsDetailModel.isPreview());
                    newsModel.setEncryption(newsDetailModel.isEncryption());
                    // SHORT wraps the video as a one-item list built with argument 11, SPECIAL
                    // swaps in linkTargetId as the id, and LINK and H5 copy linkUrl, which decides
                    // the bjghswd branch in startFragment; other types need nothing extra.
                    switch (newsDetailModel.getType()) {
                        case SHORT:
                            List<NewsModel> shortNewsModelList = new ArrayList<>();
                            NewsModel shortNews = new NewsModel(11);
                            shortNews.setId(newsDetailModel.getId());
                            shortNews.setType(Constant.ArticleType.SHORT);
                            shortNews.setMediaUrl(newsDetailModel.getMediaUrl());
                            shortNews.setPreview(newsDetailModel.isPreview());
                            shortNews.setMediaCoverImage(newsDetailModel.getImageUrl());
                            shortNews.setVideoEntity(newsDetailModel.getVideoEntity());
                            shortNews.setTitle(newsDetailModel.getTitle());
                            shortNews.setShareUrl(newsDetailModel.getShareUrl());
                            shortNewsModelList.add(shortNews);
                            newsModel.setShortVideoEntity(shortNewsModelList);
                            newsModel.setShareUrl(newsDetailModel.getShareUrl());
                            newsModel.setMediaUrl(newsDetailModel.getMediaUrl());
                            break;
                        case SPECIAL:
                            newsModel.setType(Constant.ArticleType.SPECIAL);
                            newsModel.setId(newsDetailModel.getLinkTargetId());
                            break;
                        case LINK:
                        case H5:
                            newsModel.setUrl(newsDetailModel.getLinkUrl());
                            break;
                    }
                    // The preview flag copied from the detail decides whether startFragment awards
                    // points, so fetched previews still earn none.
                    startFragment();
                } else {
                    finish();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The fragment gets the first chance, and a true return consumes the back press entirely.
        boolean handle = false;
        if (currentFgt != null) {
            handle = currentFgt.onBackPress();
        }
        if (!handle) {
            // The caller receives REQ_CODE as the result code and the launching intent, with its
            // extras, as data.
            setResult(REQ_CODE, getIntent());
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFgt != null) {
            // Forwarded so results of activities started by the fragment reach it.
            currentFgt.onActivityResult(requestCode, resultCode, data);
        }

        // Lets the Umeng share SDK complete share or login flows started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
