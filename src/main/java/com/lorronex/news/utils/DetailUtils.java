/*
 * Static navigation helpers that turn a news item, a configured URL or a screen type into a screen
 * launch through ARouter. Most paths use the shared "/container/activity/act" route. There, "key"
 * names the screen to show and "model" carries an optional payload. Article details go to
 * "/news/detail/act" with the item under "param". Every web-page helper builds a fresh NewsModel
 * holding only a title and URL and passes it to sendNewsModel, which always picks the WEB_VIEW
 * screen. The instance methods implement NewsConsoleI by delegating to these same static helpers,
 * and the class keeps no state of its own.
 */
package com.lorronex.news.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.ad.model.AdModel;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.console.NewsConsoleI;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.gy.GYFactory;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.entity.ServiceItemModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DetailUtils implements NewsConsoleI {

    /**
     * Routing is decided by the model's type. GPS opens the city-switch screen with the column
     * entity, and WEB_URL opens a web view through showLiveUr. Any other type opens the detail
     * page, except when itemType is 9 or 10. A null model, or one with itemType 9 or 10, opens
     * nothing.
     */
    public static void getDetailActivity(NewsModel model) {
        if (model != null && Constant.ArticleType.GPS == model.getType()) {//设置类型的文章类型
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.CITY_SWITCH)
                    .withSerializable("model", model.getColumEntity())
                    .navigation();
        } else if (model != null && Constant.ArticleType.WEB_URL == model.getType() ) {//如果是直播就跳转Url
            showLiveUr(model);
        }else if(model != null && model.getItemType() != 9 && model.getItemType() != 10){
            ARouter.getInstance().build("/news/detail/act")
                    .withSerializable("param", model)
                    .navigation();
        }
    }




    /**
     * Launches another app through a custom-scheme URI instead of an ARouter route.
     */
    public static void getEditMainActivity(Activity activity){
        Uri uri = Uri.parse("ldwbeditapp://ldwbeditapp/main");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.addCategory("android.intent.category.DEFAULT");
        // Checking resolveActivity first means startActivity is never reached when no app handles
        // the URI, which would otherwise throw ActivityNotFoundException. A null activity takes
        // the same toast-and-return path.
        if( activity==null || it.resolveActivity(activity.getPackageManager()) == null){
            ToastUtils.showShort("当前设备上未安装采编!");
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK opens the other app in its own task rather than on top of this
        // app's back stack.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(it);
    }


    /**
     *    只把短视频的对应 模型拿出来 。
     */
    public static List<NewsModel> getVideoNewsModel(Iterator<NewsModel> model){
        // Stays null until the first SHORT item is found, so an iterator with no short videos
        // returns null rather than an empty list, and callers must check for it. The method also
        // consumes the iterator.
        List<NewsModel> data = null;
        while(model.hasNext())
        {
            NewsModel element = model.next();
            if (Constant.ArticleType.SHORT == element.getType()) {
                if(data == null){
                    data = new ArrayList<>();
                }
                // Each short video becomes a new NewsModel(1) that copies only the listed fields
                // and forces cover style 6. All other fields keep the defaults of a new model.
                NewsModel item = new NewsModel(1);
                item.setVideoEntity(element.getVideoEntity());
                item.setId(element.getId());
                item.setTitle(element.getTitle());
                item.setType(Constant.ArticleType.SHORT);
                item.setMediaUrl(element.getMediaUrl());
                item.setMediaCoverImage(element.getMediaCoverImage());
                item.setFirstFrameUrl(element.getFirstFrameUrl());
                item.setUrl(element.getUrl());
                item.setNoShare(element.isNoShare());
                item.setNoComment(element.isNoComment());
                item.setCoverStyle(6);
                item.setSource(element.getSource());
                item.setTime(element.getTime());
                item.setPublishTime(element.getPublishTime());
                data.add(item);
            }
        }

        return data;
    }



    public static void getMediaDetailActivity(NewsColumnModel model) {
        // An empty code falls back to the id, and this writes into the caller's model before it is
        // sent.
        if(TextUtils.isEmpty(model.getCode())){
            model.setCode(model.getId());
        }
        ARouter.getInstance().build("/container/activity/act")
                .withSerializable("key", Constant.ActivityType.MEDIA_DETAIL_MORE)
                .withSerializable("model", model)
                .navigation();
    }

    /**
     * Passing a requestCode routes the result back to the activity's onActivityResult. Unlike the
     * one-argument overload, it has no WEB_URL branch and no itemType filter. Anything that is not
     * GPS, including a null model, goes to the detail page.
     */
    public static void getDetailActivity(Activity activity, NewsModel model, int requestCode) {
        if (model != null && Constant.ArticleType.GPS == model.getType()) {//设置类型的文章类型
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.CITY_SWITCH)
                    .withSerializable("model", model.getColumEntity())
                    .navigation(activity, requestCode);
        } else  {
            ARouter.getInstance().build("/news/detail/act")
                    .withSerializable("param", model)
                    .navigation(activity, requestCode);
        }
    }

    /**
     * Opens the detail page with two extra values, a "from" tag and a "position" index, alongside
     * the model.
     */
    public static void getGalleryDetailActivity(NewsModel model, String from, int position) {
        ARouter.getInstance().build("/news/detail/act")
                .withSerializable("param", model)
                .withString("from", from)
                .withInt("position", position).navigation();
    }

    public static void showReportActivity(NewsModel model) {
        ARouter.getInstance()
                .build("/report/detail/act")
                .withSerializable("model", model)
                .navigation();
    }

    public static void showLoginActivity() {
        // When GYFactory reports a valid pre-login result, the "/elogin/act" route is used.
        // Otherwise the container's LOGIN screen opens.
        if (GYFactory.getInstance().isPreLoginResultValid()) {
            ARouter.getInstance().build("/elogin/act").navigation();
        } else {
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.LOGIN).navigation();
        }
    }

    public static void showServer(NewsModel model) {
        sendNewsModel(model);
    }

    public static void showEPaper() {
        NewsModel newsModel = new NewsModel(1);
        newsModel.setTitle("电子报");
        newsModel.setUrl("https://epaper.example/h5/layout.html");
        newsModel.setShareUrl("https://epaper.example/h5/layout.html");
        // The same fixed URL serves as both page and share URL. The item opens as PAGE_WEB_VIEW
        // rather than through sendNewsModel's WEB_VIEW.
        newsModel.setType(Constant.ArticleType.SHARE_POSTER);
        ARouter.getInstance().build("/container/activity/act")
                .withSerializable("key", Constant.ActivityType.PAGE_WEB_VIEW)
                .withSerializable("model", newsModel).navigation();
    }

    public static void showLiveUr(NewsModel model) {
        sendNewsModel(model);
    }

    public static void showServer() {
        NewsModel model = new NewsModel(1);
        model.setTitle(BaseApplication.getInstance().getString(R.string.setting_service_hint_title));
        // The URL comes from the data-store key "config_service_agreement". showPrivacy and
        // showCancellation follow the same pattern with their own keys.
        model.setUrl(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("config_service_agreement"));
        sendNewsModel(model);
    }

    public static void showPrivacy() {
        NewsModel model = new NewsModel(1);
        model.setTitle(BaseApplication.getInstance().getString(R.string.setting_privacy_title));
        model.setUrl(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("config_privacy_agreement"));
        sendNewsModel(model);
    }
    public static void showMediaRegister() {
        NewsModel model = new NewsModel(1);
        model.setTitle("入驻");
        // The page URL is the current environment's base URL with a fixed hash route appended.
        model.setUrl(OperatingEnvironmentUtil.getBaseUrl()+"/cos-h5/index.html#/Mps");
        sendNewsModel(model);
    }

    public static void showBaoliao() {
        NewsModel model = new NewsModel(1);
        model.setTitle(BaseApplication.getInstance().getString(R.string.baoliao));
        model.setUrl(OperatingEnvironmentUtil.getBaseUrl().concat("/cos-h5/#/UserReporting"));
        sendNewsModel(model);
    }

    public static void showAD(String url) {
        // A null or empty URL opens nothing. Otherwise an empty AdModel is attached, so the model
        // carries a non-null ad model into the web view.
        if (!TextUtils.isEmpty(url)) {
            NewsModel model = new NewsModel(1);
            model.setAdModel(new AdModel());
            model.setTitle(BaseApplication.getInstance().getString(R.string.AD));
            model.setUrl(url);
            sendNewsModel(model);
        }

    }

    public static void showServer(ServiceItemModel serviceItemModel) {
        NewsModel model = new NewsModel(1);
        model.setTitle(serviceItemModel.getName());
        model.setUrl(serviceItemModel.getUrl());
        sendNewsModel(model);
    }

    public static void showWeb(String title, String url) {
        NewsModel model = new NewsModel(1);
        model.setTitle(title);
        model.setUrl(url);
        sendNewsModel(model);
    }

    public static void showCommentChild(NewsModel model, int commentCount) {
        ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.COMMENT_CHILD).withSerializable("model", model).navigation();
    }

    public static void showCommentAll(NewsModel model) {
        ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.COMMENT_ALL).withSerializable("model", model).navigation();
    }

    /**
     * Common endpoint for the web-page helpers: always the WEB_VIEW screen, with the model under
     * "model".
     */
    private static void sendNewsModel(NewsModel model) {
        ARouter.getInstance().build("/container/activity/act")
                .withSerializable("key", Constant.ActivityType.WEB_VIEW)
                .withSerializable("model", model)
                .navigation();
    }

    public static void showActivity(Constant.ActivityType type, Serializable model) {
        Postcard postcard = ARouter.getInstance().build("/container/activity/act");
        postcard.withSerializable("key", type);
        // With a null model only "key" is sent, which is how the one-argument overload below opens
        // a screen that needs no payload.
        if (model != null) {
            postcard.withSerializable("model", model);
        }
        postcard.navigation();
    }

    public static void showCancellation() {
        NewsModel model = new NewsModel(1);
        model.setTitle(BaseApplication.getInstance().getString(R.string.setting_cancellation_title));
        model.setUrl(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("config_show_cancellation"));
        sendNewsModel(model);
    }

    public static void showServicePrivacyWin() {
        ARouter.getInstance().build("/dialog/container/act").navigation();
    }

    public static void showActivity(Constant.ActivityType type) {
        showActivity(type,null);
    }

    public static void openPDF(Context context,NewsModel model) {
        // A tempParams of "pdf" (any letter case) opens the in-app PDF screen. Any other value
        // hands the URL to whatever app handles an ACTION_VIEW intent.
        if(!TextUtils.isEmpty(model.getTempParams()) && "pdf".equalsIgnoreCase(model.getTempParams())){
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.PDF)
                    .withSerializable("model", model)
                    .navigation();
        }else {
            Intent intent =  new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(model.getUrl()));
            context.startActivity(intent);
        }
    }


    /**
     * Intentionally empty: these callbacks need no setup.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void login() {
        showLoginActivity();
    }

    @Override
    public void picPreview(List<String> images, int position) {
        //跳入图片详情页
        NewsModel model = new NewsModel(2);

        model.setId("");

        model.setType(Constant.ArticleType.PICTURE);

        List<NewsImageModel> thumbnails = new ArrayList<>();
        model.setThumbnails(thumbnails);

        if (images != null) {
            for (String url : images) {
                NewsImageModel imageModel = new NewsImageModel();
                imageModel.setImageUrl(url);
                thumbnails.add(imageModel);
            }
        }

        // The "detail" tag and the requested position are passed through to the gallery detail
        // page.
        DetailUtils.getGalleryDetailActivity(model, "detail", position);
    }

    @Override
    public void showWebView(String title,  String url ,String tempParams) {
        // Typed as ACTIVITY with tempParams kept, and sent straight to the web view without the
        // type-based routing of getDetailActivity.
        NewsModel model = new NewsModel(1);
        model.setTitle(title);
        model.setUrl(url);
        model.setTempParams(tempParams);
        model.setType(Constant.ArticleType.ACTIVITY);
        sendNewsModel(model);
    }

    @Override
    public void addIntegral(IntegralType integralType) {
        // Only COMMUNITY_POST and COMMUNITY_CIRCLE map to an integral id. Any other value sends no
        // points event.
        switch (integralType) {
            case COMMUNITY_POST:
                EventFactory.getEventFactory().sendAccessPoints(Constant.IntegralType.INTEGRAL_PUBLISH_POST.getId());
                break;
            case COMMUNITY_CIRCLE:
                EventFactory.getEventFactory().sendAccessPoints(Constant.IntegralType.INTEGRAL_PUBLISH_CIRCLE.getId());
                break;
        }
    }

    @Override
    public void showActivityWindows(String title, String url) {
        // Unlike showWebView, this goes through getDetailActivity, so the screen is chosen by that
        // method's type checks.
        NewsModel model = new NewsModel(1);
        model.setTitle(title);
        model.setUrl(url);
        model.setType(Constant.ArticleType.ACTIVITY);
        getDetailActivity(model);
    }
}
