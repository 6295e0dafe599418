/*
 * Loads paged lists of media items for a list screen. The mode string given to load picks the
 * request: all media news, followed media, a search, the media in one category, or news from one
 * publisher. Each request reads pageNo, and most also read pageSize, from BaseListViewModel. The
 * response is converted by NewsModelFactory into NewsModel lists and handed to onLoadListSuccess.
 * A non-zero code or a failure posts the error state, and a ResponseException's message is shown
 * as a toast. getMediaCategory sits outside load: it fetches category tabs, appends an "all" and a
 * "mine" entry, and emits them through mCategoryEvent instead of the paged list.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.MediaCategoryEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.PageFollowMedia;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaListViewModel extends BaseListViewModel<NewsModel> {

    private final String TAG = getClass().getSimpleName();

    public SingleLiveEvent<List<NewsModel>> mCategoryEvent = new SingleLiveEvent<>();

    /**
     * Each view model builds its own NetWorkModel instead of using an inherited one.
     */
    private NetWorkModel mNetWorkModel = new NetWorkModel();

    public MediaListViewModel(Application application) {
        super(application);
    }

    /**
     * args[0] selects the request. "search", "category" and "mediaId" also need args[1]; without
     * it, as with null, empty or unrecognised args, nothing is requested and no state is posted.
     * For example, load("category", "root") reaches getMediaListByCategory("root").
     */
    @Override
    protected void load(String... args) {
        if (args != null && args.length > 0) {
            if ("all".equals(args[0])) {
                getAllNews();
            } else if ("follow".equals(args[0])) {
                getMyMedia();
            } else if ("search".equals(args[0])) {
                if (args.length > 1) {
                    searchMedia(args[1]);
                }
            } else if ("category".equals(args[0])) {
                if (args.length > 1) {
                    getMediaListByCategory(args[1]);
                }
            } else if ("mediaId".equals(args[0])) {
                if (args.length > 1) {
                    getNewsByMedia(args[1]);
                }
            }
        }
    }
    /**
     * The only request here that posts loading when subscribed, and the only one that sends pageNo
     * without pageSize.
     */
    public void getNewsByMedia(String publishId) {
        mNetWorkModel.getNewsByMedia(publishId,pageNo).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<List<NewsStoryEntity>>>() {


            @Override
            public void onSubscribe(Disposable d) {
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<List<NewsStoryEntity>> response) {
                if (response.getCode() == 0) {
                    // The factory wraps the raw story list in a page model, and only its data list
                    // is passed on to the base class.
                    NewsPageModel<List<NewsModel>> model = NewsModelFactory.getNewsModelFactory().getNewsPageModelByMediaNews(response.getData());
                    onLoadListSuccess(model.getData());
                } else {
                    // A non-zero code posts the error state and logs the code ("请求失败" means
                    // request failed), but shows no toast; only onError toasts.
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postError();
                if (e instanceof ResponseException) {
                    ResponseException exception = (ResponseException) e;
                    ToastUtils.showShort(exception.message);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getAllNews() {
        mNetWorkModel.getAllMediaNews(pageNo, pageSize).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<NewsMainData>>() {
            @Override
            public void onNext(BaseResponse<NewsMainData> response) {
                if (response.getCode() == 0) {
                    // Unlike the other conversions, this one also receives pageNo along with the
                    // response data.
                    NewsPageModel<List<NewsModel>> model = NewsModelFactory.getNewsModelFactory().getNewsPageModelByMediaNewsMainData(pageNo, response.getData());
                    onLoadListSuccess(model.getData());
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postError();
                if (e instanceof ResponseException) {
                    ResponseException exception = (ResponseException) e;
                    ToastUtils.showShort(exception.message);
                }
            }

            @Override
            public void onComplete() {
            }

            // From here on, no request posts loading at subscribe, so the state stays at whatever
            // was last posted until a response or error arrives.
            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }


    /**
     * Sends paging as a query map of strings, so pageNo 2 and pageSize 20 become page "2" and size
     * "20".
     */
    public void getMyMedia() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        map.put("size", String.valueOf(pageSize));
        mNetWorkModel.getMyFollowMedia(map).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<PageFollowMedia>>() {
            @Override
            public void onNext(BaseResponse<PageFollowMedia> response) {
                if (response.getCode() == 0) {
                    NewsPageModel<List<NewsModel>> model = NewsModelFactory.getNewsModelFactory().getFollowMediaList(response.getData());
                    onLoadListSuccess(model.getData());
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postError();
                if (e instanceof ResponseException) {
                    ResponseException exception = (ResponseException) e;
                    ToastUtils.showShort(exception.message);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    public void getMediaListByCategory(String categoryId) {
        // "root" is the id getMediaCategory gives its "all" (全部) entry. It is sent as the literal
        // string "undefined", while every other id passes through unchanged.
        if ("root".equals(categoryId)) {
            categoryId = "undefined";
        }
        mNetWorkModel.getMediaListByCategory(categoryId, pageNo, pageSize).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<PageMediaEntity>>() {
            @Override
            public void onNext(BaseResponse<PageMediaEntity> response) {
                if (response.getCode() == 0) {
                    NewsPageModel<List<NewsModel>> model = NewsModelFactory.getNewsModelFactory().getMediaList(response.getData());
                    onLoadListSuccess(model.getData());
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {

                Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postError();
                if (e instanceof ResponseException) {
                    ResponseException exception = (ResponseException) e;
                    ToastUtils.showShort(exception.message);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    public void getMediaCategory() {
        mNetWorkModel.getMediaCategory().compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<List<MediaCategoryEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<MediaCategoryEntity>> response) {
                if (response.getCode() == 0) {
                    // The add calls below require the factory to return a modifiable list; an
                    // unmodifiable one would throw UnsupportedOperationException.
                    List<NewsModel> list = NewsModelFactory.getNewsModelFactory().getMediaCategory(response.getData());

                    // Two extra tabs are built by hand. For each, the entry id and its column id
                    // are equal: "mine" with title 我的 ("mine") and "root" with title 全部 ("all").
                    NewsModel mineEntry = new NewsModel(5);
                    mineEntry.setId("mine");
                    NewsColumnModel mineColumn = new NewsColumnModel();
                    mineColumn.setId("mine");
                    mineColumn.setTitle("我的");
                    mineEntry.setColumEntity(mineColumn);
                    NewsModel allEntry = new NewsModel(5);
                    allEntry.setId("root");
                    NewsColumnModel allColumn = new NewsColumnModel();
                    allColumn.setId("root");
                    allColumn.setTitle("全部");
                    allEntry.setColumEntity(allColumn);
                    // Both tabs go after the fetched categories, "all" first, so the list ends
                    // [..., 全部, 我的].
                    list.add(allEntry);
                    list.add(mineEntry);
                    mCategoryEvent.setValue(list);
                } else {
                    // A non-zero code posts error and emits no category list.
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                // A failed category fetch posts idle, not error as the list requests do, while
                // still toasting a ResponseException message.
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {
                    ResponseException exception = (ResponseException) e;
                    ToastUtils.showShort(exception.message);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * The search text is passed as given. Results use the same getMediaList conversion as category
     * browsing, so both modes yield items built the same way.
     */
    public void searchMedia(String searchText) {
        mNetWorkModel.searchMedia(searchText, pageNo, pageSize).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<PageMediaEntity>>() {
            @Override
            public void onNext(BaseResponse<PageMediaEntity> response) {
                if (response.getCode() == 0) {
                    NewsPageModel<List<NewsModel>> model = NewsModelFactory.getNewsModelFactory().getMediaList(response.getData());
                    onLoadListSuccess(model.getData());
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {

                Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postError();
                if (e instanceof ResponseException) {
                    ResponseException exception = (ResponseException) e;
                    ToastUtils.showShort(exception.message);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }
}
