/*
 * A view model for an article detail screen fetches the article, its recommendations, its hot
 * comments, report categories and growth data. Each fetch runs through NetWorkModel with the same
 * Rx composition. On success the result is converted where needed by NewsModelFactory and pushed
 * to its own public SingleLiveEvent. Shared page state goes through the inherited stateLiveData.
 * Several observers keep a private failed flag so that onComplete does not overwrite an error
 * state with idle. It also builds fixed live-room tab models, delegates image saving, and
 * downloads PDF files to the download directory, reporting the saved path asynchronously.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.DiskUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.network.entity.NewsLikeEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.ReportData;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompoDetailViewModel extends BaseViewModel {
    /**
     * Prefixes the error logs written when a response code is non-zero.
     */
    private final String TAG = Utils.getClassName(this);
    public SingleLiveEvent<NewsDetailModel> mEvent = new SingleLiveEvent<>();//新闻详情
    /**
     * In the shown code this event only ever receives null, from getNewsDetail(String, String).
     */
    public SingleLiveEvent<NewsDetailModel> mMyEvent = new SingleLiveEvent<>();//我的内容列表
    public SingleLiveEvent<List<NewsModel>> mRecommendEvent = new SingleLiveEvent<>();//推荐列表
    public SingleLiveEvent<List<NewsModel>> mHotDisscussEvent = new SingleLiveEvent<>();//热门评论
    public SingleLiveEvent<List<ReportData>> mReportEvent = new SingleLiveEvent<>();//举报类型
    public SingleLiveEvent<NewsLikeEntity> mLikeEvent = new SingleLiveEvent<>();//点赞
    public SingleLiveEvent<List<NewsColumnModel>> mLiveEvent = new SingleLiveEvent<>();//活动的直播间页
    /**
     * Posted from the download library's callback thread once a PDF has been saved.
     */
    public SingleLiveEvent<String> mPdfPathEvent = new SingleLiveEvent<>();//获取下载pdf的路径
    /**
     * Receives a value on every outcome: the server data on success, or an empty TimedGrowthEntity
     * on failure or error.
     */
    public SingleLiveEvent<TimedGrowthEntity> mTimedGrowth = new SingleLiveEvent<>();
    private NetWorkModel mNetWorkModel;

    public CompoDetailViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /***
     * get新闻详情
     */
    public void getNewsDetail(NewsModel newsModel) {
        // Fetches the detail by the model's id, passing its preview and encryption flags through
        // unchanged. Success delivers the factory-built NewsDetailModel to mEvent.
        mNetWorkModel.getNewsDetailById(newsModel.getId(), newsModel.isPreview(),newsModel.isEncryption()).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<NewsStoryEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.d("进入onSubscribe:");
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<NewsStoryEntity> response) {
                Logger.d("进入onNext:");
                if (response.getCode() == 0) {
                    mEvent.setValue(NewsModelFactory.getFactory().getNewsDetailModel(response.getData()));
                } else {
                    //请求失败
                    failed = true;
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    ToastUtils.showShort(responseException.message);
                }
            }

            // Set in onNext on a non-zero code. onComplete runs after onNext, so without this flag
            // the error state posted there would be replaced by idle.
            private boolean failed;

            @Override
            public void onComplete() {
                Logger.d("进入onComplete:");
                if (!failed) stateLiveData.postIdle();
            }
        });
    }

    /***
     * get新闻推荐列表
     */
    public void getNewsRecommendDetail(NewsDetailModel model) {
        // Asks for stories related to the article, using its channel id and article id. The raw
        // list is wrapped in a NewsMainData so the factory's NewsMainData-based converter can
        // build the recommendation items.
        mNetWorkModel.getNewsRecommendById(model.getChannelId(), model.getId()).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<List<NewsStoryEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.d("进入onSubscribe:");
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<List<NewsStoryEntity>> response) {
                Logger.d("进入onNext:");
                if (response.getCode() == 0) {
                    NewsMainData newsMainData = new NewsMainData();
                    newsMainData.setStoryList(response.getData());
                    //进行数据解析

                    mRecommendEvent.setValue(NewsModelFactory.getFactory().getOnlyNewsListByNewsMainData(newsMainData, 0));

                } else {
                    //请求失败
                    stateLiveData.postError();
                    // No failed flag is kept here; onComplete only logs, so it never resets the
                    // state after this error.
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postIdle();
                boolean isNetError = e instanceof ResponseException;
                // Observers receive null on any error, so they must handle a missing
                // recommendation list.
                mRecommendEvent.setValue(null);

            }

            @Override
            public void onComplete() {
                Logger.d("进入onComplete:");
            }
        });
    }

    /***
     * get新闻热门评论列表
     */
    public void getHotDiscussDetail(String articelId) {
        // The device UUID from the preload cache accompanies the article id. articelId is captured
        // by the anonymous observer, so it must stay effectively final.
        mNetWorkModel.getHotDisscussById(articelId,
                ResourcePreloadUtil.getPreload().getUUID())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(CompoDetailViewModel.this)
                .subscribe(new Observer<BaseResponse<List<CommentEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe:");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<CommentEntity>> entityPageEntityBaseResponse) {
                        Logger.d("进入onNext:");
                        if (entityPageEntityBaseResponse.getCode() == 0) {
                            // The article id is passed to the factory with the comment entities so
                            // each built item refers back to this article.
                            mHotDisscussEvent.setValue(NewsModelFactory.getFactory().getNewsModelList2(entityPageEntityBaseResponse.getData(), articelId));
                        } else {
                            //请求失败
                            failed = true;
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + entityPageEntityBaseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);
                        }
                    }

                    // Same role as in getNewsDetail: it keeps the error state from a non-zero code
                    // from being reset to idle by onComplete.
                    private boolean failed;

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete:");
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }


    /***
     * 下载图片
     */
    public void downloadImage(NewsImageModel model) {
        // Only the model's image URL is used; saving is left entirely to ImageLoadUtile.
        ImageLoadUtile.downloadToDCIM(model.getImageUrl());
    }

    /**
     * get举报类型
     */
    public void getReportsData() {
        // Loads the list of report categories and publishes the server list unchanged to
        // mReportEvent.
        mNetWorkModel.reportList().compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<List<ReportData>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<List<ReportData>> response) {
                if (response.getCode() == 0) {
                    mReportEvent.setValue(response.getData());
                } else {
                    failed = true;
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    ToastUtils.showShort(responseException.message);
                }
            }

            private boolean failed;

            @Override
            public void onComplete() {
                if (!failed) stateLiveData.postIdle();

            }
        });
    }

    /**
     * 我的内容列表（未处理，仅发送空值）
     *
     * @param itemId
     * @param articleId
     */
    public void getNewsDetail(String articleId, String itemId) {
        // Ignores both arguments and immediately emits null on mMyEvent; no request is made.
        mMyEvent.setValue(null);
    }

    /**
     * 直播间切换
     */
    public void getNewsLiveData() {
        // Builds the tabs in this fixed order (intro, live room, chat room) with titles only, so
        // observers can map list positions to tabs.
        List<NewsColumnModel> liveEvent = new ArrayList<>();
        NewsColumnModel introduceModel = new NewsColumnModel();//简介
        introduceModel.setTitle("简介");
        liveEvent.add(introduceModel);
        NewsColumnModel livingRoomModel = new NewsColumnModel();//直播间
        livingRoomModel.setTitle("直播间");
        liveEvent.add(livingRoomModel);
        NewsColumnModel chatRoomModel = new NewsColumnModel();//聊天室
        chatRoomModel.setTitle("聊天室");
        liveEvent.add(chatRoomModel);
        mLiveEvent.setValue(liveEvent);
    }

    /******媒资-pdf文件下载及保存模块**/
    public void downPdf(Context context, String fileUrl) {
        // A null or empty URL returns at once, with no download and no event.
        if (TextUtils.isEmpty(fileUrl)) return;
        // The file name is the last slash-separated segment, for example .../docs/guide.pdf gives
        // guide.pdf. Because split drops trailing empty strings, a URL ending in "/" yields the
        // segment before the slash instead.
        String[] strings = fileUrl.split("/");
        File fileParent = new File(DiskUtil.getDownloadDir());
        // mkdir creates only the final directory level, and its result is not checked before the
        // download starts.
        if (!fileParent.exists()) fileParent.mkdir();
        //下载后，的文件保存基本路径
        String savePath = fileParent.getAbsolutePath() + "/" + strings[strings.length - 1];
        Logger.e("下载pdf ： " + savePath);

        //进行下载
        DownloadImpl impl = DownloadImpl.getInstance(context);
        // Downloads straight to savePath without uniquifying the name, and with force download on,
        // so a file with the same name in that directory is targeted again.
        impl.url(fileUrl)
                .target(savePath)
                .setUniquePath(false)
                .setForceDownload(true)
                .enqueue(new DownloadListenerAdapter() {
                    // postValue is used because LiveData allows postValue from any thread, while
                    // setValue must run on the main thread. The path is published only when
                    // throwable is null.
                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        //返回 pdf路径
                        if (throwable == null) mPdfPathEvent.postValue(savePath);

                        // The adapter's default return value is kept, so this override only adds
                        // the path notification.
                        return super.onResult(throwable, path, url, extra);
                    }
                });

    }

    /**
     * 获取成长数据
     *
     * @param storyId
     */
    public void getTimedGrowth(String storyId) {
        Log.d("test", "storyId:" + storyId);
        // Fetches growth data for one story. The story id is also written to the debug log before
        // the request.
        mNetWorkModel.getTimedGrowth(storyId).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<TimedGrowthEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<TimedGrowthEntity> response) {
                // On a non-zero code an empty entity is still emitted, so observers always get a
                // non-null value and can clear their display.
                if (response.getCode() == 0) {
                    mTimedGrowth.setValue(response.getData());

                } else {
                    //请求失败
                    mTimedGrowth.setValue(new TimedGrowthEntity());
                    failed = true;
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The empty entity is emitted before the state is reset, matching the
                // non-zero-code path so both failure routes look the same to observers.
                mTimedGrowth.setValue(new TimedGrowthEntity());
                Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    ToastUtils.showShort(responseException.message);
                }
            }

            // Prevents onComplete from resetting the error state set in onNext to idle.
            private boolean failed;

            @Override
            public void onComplete() {
                if (!failed) stateLiveData.postIdle();
            }
        });
    }

}
