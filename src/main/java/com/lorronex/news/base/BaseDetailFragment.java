/*
 * Base for news detail fragments that render an article as HTML in a web view and bridge the page
 * back to native code. The arguments supply the list item and detail models, and initData creates
 * the ad, media and follow view models. initViewObservable reacts to the media detail event by
 * choosing between plain content HTML and HTML with a media header, then hands the result to
 * loadWebView. After each page load, the web view client wires images, videos and iframes to the
 * Js2JavaInterface bridge and pushes the current follow state, while follow taps go through
 * FollowVM and come back as events that update the page. Pause and resume also drive the shared
 * video player and a transient audio focus request.
 */
package com.lorronex.news.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.HtmlBuilder;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.SpecialModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.FollowVM;
import com.lorronex.news.viewmodel.MediaViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDetailFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    /**
     * Argument keys: the first carries a NewsModel and the second a NewsDetailModel; a value of
     * any other type is ignored.
     */
    public static final String PARAM_KEY = "param";
    public static final String PARAM_KEY_DETAIL = "param_detail";

    /**
     * Detail model the HTML builders read; it is not set from the arguments here, so it must hold
     * the loaded detail before the media event arrives.
     */
    protected NewsDetailModel mNewsDetailModel;
    protected NewsModel newEntity;
    protected NewsDetailModel detailModel;
    protected MediaViewModel mediaViewModel;
    protected AdViewModel adViewModel;
    protected FollowVM followVM;

    /**
     * Name of the window object the injected page scripts call, so the bridge must be registered
     * under this same name.
     */
    protected static final String JS_JAVA_INTERFACE_NAME = "app_call";
    /**
     * Media account of the article, set only when the media event carries a non-empty uuid; the
     * follow handlers, the bridge click handlers and the image indexing all read it.
     */
    protected MediaEntity mediaEntity;

    protected View mediaLayout;
    protected AgentWeb mAgentWeb;
    protected TextView tvBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Each argument is type-checked before the cast, so a missing or differently typed
            // value leaves the field null instead of throwing.
            Serializable serializable = getArguments().getSerializable(PARAM_KEY);
            if (serializable != null) {
                if (serializable instanceof NewsModel) {
                    newEntity = (NewsModel) serializable;
                }
            }
            serializable = getArguments().getSerializable(PARAM_KEY_DETAIL);
            if (serializable != null) {
                if (serializable instanceof NewsDetailModel) {
                    detailModel = (NewsDetailModel) serializable;
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Each view model is created only while still null, so repeated initData calls reuse the
        // same instances; initViewObservable attaches observers only to those that exist.
        if (adViewModel == null) {
            adViewModel = createViewModel(this, AdViewModel.class);
        }
        if (mediaViewModel == null) {
            mediaViewModel = createViewModel(this, MediaViewModel.class);
        }

        if (followVM == null) {
            followVM = createViewModel(this, FollowVM.class);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if (mediaViewModel != null) {
            mediaViewModel.mDetailEvent.observe(this, new Observer<MediaEntity>() {
                @Override
                public void onChanged(@Nullable MediaEntity mediaEntity) {
                    // A non-empty uuid means the article belongs to a media account: the entity is
                    // kept, subclasses update their media views and the page is built with a media
                    // header. Otherwise the plain content template is loaded.
                    if (!TextUtils.isEmpty(mediaEntity.getUuid())) {
                        BaseDetailFragment.this.mediaEntity = mediaEntity;
                        updateMedia(mediaEntity);
                        loadWebView(getHtmlStringWithMedia(mNewsDetailModel, BaseDetailFragment.this.mediaEntity));
                    } else {
                        loadWebView(getHtmlStringWithContent(mNewsDetailModel));
                    }
                }
            });

            mediaViewModel.mCompleteEvent.observe(this, complete -> {
            });


        }

        if (followVM != null) {
            followVM.followEvent.observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    // Runs after a successful follow: the app-wide event marks this media as
                    // followed and the page's updateFollow function gets "1". The cancel observer
                    // below does the same with false and "0".
                    EventFactory.getEventFactory().refreshFollowMedia(BaseDetailFragment.this.mediaEntity.getUuid(), true);
                    mAgentWeb.getJsAccessEntrace().quickCallJs("updateFollow", "1");
                }
            });
            followVM.cancelFollowEvent.observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    EventFactory.getEventFactory().refreshFollowMedia(BaseDetailFragment.this.mediaEntity.getUuid(), false);
                    mAgentWeb.getJsAccessEntrace().quickCallJs("updateFollow", "0");
                }
            });
        }

    }

    /**
     * Hooks for subclasses: updateMedia gets the media entity before the page is built, and
     * loadWebView receives the finished HTML.
     */
    protected void updateMedia(MediaEntity mediaEntity) {
    }

    public void loadWebView(String html) {
    }

    /**
     * Copies the id, title, sharing fields, comment and share switches, and cover images from the
     * detail into the given model; a null detail leaves the model unchanged.
     */
    protected void convertNewsDetailModelToNewsModel(NewsModel newsModel, NewsDetailModel newsDetailModel) {
        if (newsDetailModel != null) {
            newsModel.setId(newsDetailModel.getId());
            newsModel.setShareDescription(newsDetailModel.getShareDescription());
            newsModel.setShareIcon(newsDetailModel.getShareIcon());
            newsModel.setTitle(newsDetailModel.getTitle());
            newsModel.setShareUrl(newsDetailModel.getShareUrl());
            newsModel.setChannelId(newsDetailModel.getChannelId());
            newsModel.setNoComment(newsDetailModel.isNoComment());
            newsModel.setNoShare(newsDetailModel.isNoShare());
            newsModel.setThumbnails(newsDetailModel.getCovers());
        }
    }

    /**
     * Builds the thumbnail list from the head URL alone: one image when the URL is non-empty,
     * otherwise an empty list, which still replaces any existing thumbnails.
     */
    protected void convertNewsDetailModelToNewsModel(NewsModel newsModel, SpecialModel model) {
        if (model != null) {
            newsModel.setId(model.getId());
            newsModel.setTitle(model.getTitle());
            newsModel.setShareUrl(model.getShareUrl());
            List<NewsImageModel> newsImageModelList = new ArrayList<>();
            if (!TextUtils.isEmpty(model.getHeadUrl())) {
                NewsImageModel newsImageModel = new NewsImageModel();
                newsImageModel.setImageUrl(model.getHeadUrl());
                newsImageModelList.add(newsImageModel);
            }
            newsModel.setThumbnails(newsImageModelList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared video player and drops any audio focus still held from onPause.
        VideoPlayerFactory.getInstance().release();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
    }

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    @Override
    public void onResume() {
        // Resumes the player and gives back the focus taken in onPause; clearing the field lets
        // the next onPause create a fresh manager and listener.
        VideoPlayerFactory.getInstance().onResume();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        super.onResume();
    }

    @Override
    public void onPause() {

        VideoPlayerFactory.getInstance().onPause();
        // The listener ignores every focus change, so the request only holds focus while the
        // fragment is paused.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);// 获取系统的音频管理者
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };

        // 请求音乐流的短暂音频焦点, 在 onResume 或 onDestroy 中释放
        audioManager.requestAudioFocus(listener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    /**
     * Builds the HTML with a template chosen by the caller; the title is the HTML title when it is
     * non-empty and the plain title otherwise.
     */
    protected String getHtmlStringWithContent(NewsDetailModel newsDetailModel, int template) {

        return new HtmlBuilder(template).setFirstTitle(newsDetailModel.getLeadinLine())
                .setSecondTitle(newsDetailModel.getSubtitle())

                .setTitle(TextUtils.isEmpty(newsDetailModel.getHtmlTitle()) ? newsDetailModel.getTitle() : newsDetailModel.getHtmlTitle())
                .setContent(newsDetailModel.getContent())
                .setSource(newsDetailModel.getSource())
                .setAuthor(newsDetailModel.getAuthorName())
                .setEditor(newsDetailModel.getEditorsName())
                .setDate(newsDetailModel.getCreatedTime())
                .setReporter(newsDetailModel.getAllReporters())
                .setCartographer(newsDetailModel.getCartographerName())
                .setCorrespondent(newsDetailModel.getCorrespondentName())
                .setProofreader(newsDetailModel.getProofreaderName())
                .setCorrespondent(newsDetailModel.getCorrespondentsName())
                .build();
    }

    protected String getHtmlStringWithContent(NewsDetailModel newsDetailModel) {
        // The template is 1 when the detail's column id is non-empty and equals
        // OperatingEnvironmentUtil.getEPageColumnId(), and 0 otherwise. The builder also learns
        // whether the content is null or empty, and this variant adds the page name, the read
        // count and the share count.
        return new HtmlBuilder(!TextUtils.isEmpty(newsDetailModel.getaColumnID()) && OperatingEnvironmentUtil.getEPageColumnId().equals(newsDetailModel.getaColumnID()) ? 1 : 0, getContentNullOrEmpty(newsDetailModel)).setFirstTitle(newsDetailModel.getLeadinLine())
                .setSecondTitle(newsDetailModel.getSubtitle())
                .setPreface(newsDetailModel.getPageName())
                .setTitle(TextUtils.isEmpty(newsDetailModel.getHtmlTitle()) ? newsDetailModel.getTitle() : newsDetailModel.getHtmlTitle())
                .setContent(newsDetailModel.getContent())
                .setSource(newsDetailModel.getSource())
                .setAuthor(newsDetailModel.getAuthorName())
                .setEditor(newsDetailModel.getEditorsName())
                .setDate(newsDetailModel.getCreatedTime())
                .setReporter(newsDetailModel.getAllReporters())
                .setCartographer(newsDetailModel.getCartographerName())
                .setCorrespondent(newsDetailModel.getCorrespondentName())
                .setProofreader(newsDetailModel.getProofreaderName())
                .setCorrespondent(newsDetailModel.getCorrespondentsName())
                .setReadNumber(newsDetailModel.getReadNumber())
                .setShareReadNumber(newsDetailModel.getShareNumber())
                .build();
    }

    /**
     * True when the model is null or its content is null or empty, false otherwise.
     */
    private boolean getContentNullOrEmpty(NewsDetailModel newsDetailModel) {
        if (newsDetailModel != null) {
            if (TextUtils.isEmpty(newsDetailModel.getContent())) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Wraps only the given profile text, using template 3.
     */
    protected String getHtmlStringWithProfile(String profile) {
        return new HtmlBuilder(3).setContent(profile).build();
    }

    protected String getHtmlStringWithMedia(@NonNull NewsDetailModel newsDetailModel, MediaEntity mediaEntity) {

        // With a media entity, the header shows its avatar URL, name and introduction, with an
        // empty string for a missing avatar or profile, and the source becomes a fixed label.
        // Without one, this falls back to the plain content HTML.
        if (mediaEntity != null) {
            return new HtmlBuilder(!TextUtils.isEmpty(newsDetailModel.getaColumnID()) && OperatingEnvironmentUtil.getEPageColumnId().equals(newsDetailModel.getaColumnID()) ? 1 : 0).setFirstTitle(newsDetailModel.getLeadinLine())
                    .setSecondTitle(newsDetailModel.getSubtitle())
                    .setTitle(TextUtils.isEmpty(newsDetailModel.getHtmlTitle()) ? newsDetailModel.getTitle() : newsDetailModel.getHtmlTitle())
                    .setContent(newsDetailModel.getContent())
                    .setSource("示例媒体")
                    .setAuthor(newsDetailModel.getAuthorName())
                    .setEditor(newsDetailModel.getEditorsName())
                    .setDate(newsDetailModel.getCreatedTime())
                    .setReporter(newsDetailModel.getAllReporters())
                    .setCartographer(newsDetailModel.getCartographerName())
                    .setCorrespondent(newsDetailModel.getCorrespondentName())
                    .setProofreader(newsDetailModel.getProofreaderName())
                    .setCorrespondent(newsDetailModel.getCorrespondentsName())
                    .setReadNumber(newsDetailModel.getReadNumber())
                    .setShareReadNumber(newsDetailModel.getShareNumber())
                    .setMediaHtml(mediaEntity.getAvatar() != null ? mediaEntity.getAvatar().getUrl() : "", mediaEntity.getName(), mediaEntity.getProfile() != null ? mediaEntity.getProfile().getIntroduction() : "")
                    .build();
        }
        return getHtmlStringWithContent(newsDetailModel);
    }

    protected WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("{}{}{}{}{}===", url);
            super.onPageFinished(view, url);
            // The three scripts number images, videos and iframes by their order within each tag
            // type and route them to openImage with their src and index. Images and videos use
            // onclick, while iframes get a play property instead.
            view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName(\"img\");for(var i=0;i<imgs.length;i++){imgs[i].pos = i;imgs[i].onclick=function(){window." + JS_JAVA_INTERFACE_NAME + ".openImage(this.src,this.pos);}}})()");
            view.loadUrl("javascript:(function(){var videos=document.getElementsByTagName(\"video\");for(var i=0;i<videos.length;i++){videos[i].pos = i;videos[i].onclick=function(){window." + JS_JAVA_INTERFACE_NAME + ".openImage(this.src,this.pos);}}})()");
            view.loadUrl("javascript:(function(){var videos=document.getElementsByTagName(\"iframe\");for(var i=0;i<videos.length;i++){videos[i].pos = i;videos[i].play=function(){window." + JS_JAVA_INTERFACE_NAME + ".openImage(this.src,this.pos);}}})()");
            // After every load, the page's follow button is synced from the local state database
            // for the current user and this media: "1" if followed, "0" if not.
            if (mediaEntity != null) {
                mAgentWeb.getJsAccessEntrace().quickCallJs("updateFollow", StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), mediaEntity.getUuid(), StateDatabaseFactory.StateType.FOLLOW) ? "1" : "0");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Every link the page navigates to is handed to an external activity. Returning true
            // keeps the web view from loading it itself, and a link with no handler is only
            // logged.
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("BaseDetailFragment", "No activity for " + request.getUrl(), e);
            }
            return true;
        }

    };

    /**
     * Bridge object for the page scripts. Its picture model is built at construction, so
     * mediaEntity must already be set by then for the avatar to be skipped.
     */
    public class Js2JavaInterface {
        private final String TAG = "JsUseJaveInterface";
        private Context context;
        private WebView webView;
        private NewsModel newsModel;
        private String[] imageUrls;

        public Js2JavaInterface() {

        }

        public Js2JavaInterface(WebView webView) {
            this.webView = webView;
        }

        public Js2JavaInterface(Context context, WebView webView, String[] images) {
            this.context = context;
            this.webView = webView;
            this.imageUrls = images;
            // Gallery model of picture type with an empty id, whose thumbnails mirror the page
            // images. For example, with a media header and urls [avatar, a, b], the thumbnails
            // become [a, b].
            newsModel = new NewsModel(2);
            newsModel.setId("");
            newsModel.setType(Constant.ArticleType.PICTURE);
            List<NewsImageModel> list = new ArrayList<>();
            if (imageUrls != null) {
                for (int i = 0; i < imageUrls.length; i++) {
                    String imageUrl = imageUrls[i];
                    // the first image is the media avatar when a media header is shown
                    if (i != 0 || mediaEntity == null) {
                        NewsImageModel model = new NewsImageModel();
                        model.setImageUrl(imageUrl);
                        list.add(model);
                    }
                }
            }
            newsModel.setThumbnails(list);
        }

        @JavascriptInterface
        public void clickMedia() {
            NewsColumnModel model = new NewsColumnModel();
            // Opens the media's detail screen through the router, passing a column model whose
            // code and id are the media's code and uuid.
            model.setCode(mediaEntity.getCode());
            model.setId(mediaEntity.getUuid());
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MEDIA_DETAIL_MORE).withSerializable("model", model).navigation();
        }

        @JavascriptInterface
        public void clickFollow() {
            // A null user info model means no user is logged in, so the login screen opens.
            // Otherwise the local follow state decides between unfollowing and following, and the
            // result comes back through the FollowVM observers.
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                if (StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), mediaEntity.getUuid(),
                        StateDatabaseFactory.StateType.FOLLOW)) {
                    followVM.removeMedia(mediaEntity.getUuid());
                } else {
                    followVM.followMedia(mediaEntity.getUuid());
                }
            } else {
                DetailUtils.showLoginActivity();
            }
        }

        @JavascriptInterface
        public void openImage(String img, int postion) {
            // With a media header, index 0 on the page is the avatar and is ignored, and later
            // indexes shift down by one to match the thumbnails. So page index 2 opens thumbnail
            // 1, image b in the example above.
            if (mediaEntity != null) {
                if (postion == 0) {
                    return;
                }
                postion--;
            }
            Logger.d("openImage : " + img);
            DetailUtils.getGalleryDetailActivity(newsModel, "detail", postion);
        }

        @JavascriptInterface
        public void jsToOcWithPrams(String params) {
            Log.e(TAG, "jsToOcWithPrams: " + params);
            new Gson();

        }

        @JavascriptInterface
        public void resize(final float height) {
            // Bridge calls arrive on a web view background thread, so the layout change is posted
            // to the UI thread. The height is converted from CSS pixels to device pixels, e.g. 400
            // at density 2.5 gives 1000.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                        layoutParams.height = (int) (height * getResources().getDisplayMetrics().density);
                        webView.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }
}
