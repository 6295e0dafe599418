/*
 * Runs the search screen's two kinds of keyword search, for media sources and for articles, and
 * keeps the local search history. Each search goes through NetWorkModel, the factory turns the
 * reply into a NewsPageModel, and the page is published on mSearchEvent while stateLiveData shows
 * loading, idle or no data. Both search methods also store a non-empty keyword in the history
 * table, whatever the request's outcome. History is read back newest first, and can be cleared
 * entirely or one entry at a time.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.database.SearchDao;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 搜索页面的.
 */
public class SearchNumberViewModel extends BaseViewModel {

    private final String TAG = Utils.getClassName(this);
    /**
     * 搜索查询成功的数据
     */
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mSearchEvent = new SingleLiveEvent<>();

    /**
     * 搜索查询的历史数据
     */
    public SingleLiveEvent<List<Search>> mSearchHistoryEvent = new SingleLiveEvent<>();

    /**
     * Tab types for the search result page, published by getTabs.
     */
    public SingleLiveEvent<List<Constant.ArticleType>> mTab = new SingleLiveEvent<>();
    /**
     * 网络请求类
     */
    private final NetWorkModel mNetWorkModel = new NetWorkModel();

    public SearchNumberViewModel(Application application) {
        super(application);
    }

    /**
     * 查询稿源
     */
    public void getQueryNumber(String keyword, int page, Constant.ArticleType type) {
        Logger.d("进入网络请求");
        // Media search always asks for 10 items per page, and the type argument is not used here.
        // doOnSubscribe(this) hands the subscription's Disposable to this ViewModel as a Consumer.
        mNetWorkModel.searchMedia(keyword, page, 10)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageMediaEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        //请求时在状态View中显示加载中布局
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<PageMediaEntity> response) {
                        Logger.d("进入onNext:");
                        if (response != null) {
                            //刷新数据
                            NewsPageModel<List<NewsModel>> listNewsPageModel = NewsModelFactory.getNewsModelFactory().getMediaList(response.getData());
                            if (listNewsPageModel.getData() != null) {
                                for (NewsModel listNewsPageModel1 : listNewsPageModel.getData()) {
                                    // Every media item in the result has its title hidden before
                                    // the page is published.
                                    listNewsPageModel1.setShowTitle(false);
                                }
                            }
                            // The page is published before the state changes, so observers get a
                            // page even when it holds no items.
                            mSearchEvent.setValue(listNewsPageModel);
                            //数据为空
                            if (response.getData() == null
                                    || response.getData().getTotalElements() == 0) {
                                stateLiveData.postNoData();
                            } else {
                                stateLiveData.postIdle();
                            }
                        } else {
                            //数据为空
                            stateLiveData.postNoData();
                            mSearchEvent.setValue(null);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                    }
                });
        // Any earlier history rows with the same keyword are deleted before a new one is inserted,
        // so each keyword appears in the history only once.
        if (!TextUtils.isEmpty(keyword)) {
            List<Search> searchList = DBHelper.Companion.getInstance().getDaoSession().getSearchDao().queryBuilder().where(SearchDao.Properties.Keyword.eq(keyword)).build().list();
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteInTx(searchList);
            Search search = new Search();
            search.setKeyword(keyword);
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().insert(search);
        }
    }

    /***
     * 查询文章
     */
    public void getQueryNews(String keyword, int page, Constant.ArticleType type) {
        // Request parameters are keyword and page, plus optional filters that depend on the type.
        HashMap<String, String> map = new HashMap<>(3);
        map.put("keyword", keyword);
        map.put("page", String.valueOf(page));
        // A null or UNKNOWN type sends no filter. SPECIAL searches with LINK's story type plus
        // contentType "2". Any other type filters by its own story type.
        if (type != null && type != Constant.ArticleType.UNKNOWN) {
            if (type == Constant.ArticleType.SPECIAL) {
                map.put("ext[storyType.eq]", Constant.ArticleType.LINK.getStoryType());
                map.put("ext[contentType.eq]", "2");
            } else {
                map.put("ext[storyType.eq]", type.getStoryType());
            }

        }
        Logger.d("进入网络请求");
        mNetWorkModel.getQueryNews(map).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<SearchPage>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        //请求时在状态View中显示加载中布局
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(SearchPage news) {
                        Logger.d("进入onNext:");
                        if (news != null) {
                            //刷新数据
                            NewsPageModel<List<NewsModel>> searchNewsPageModel = NewsModelFactory.getNewsModelFactory().getSearchNewsPageModel(news);
                            // The requested page number is stored on the result so observers know
                            // which page arrived.
                            searchNewsPageModel.setCurrentPage(page);
                            mSearchEvent.setValue(searchNewsPageModel);
                        } else {
                            //数据为空
                            mSearchEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // Article search returns to idle when the stream completes, not inside
                        // onNext.
                        stateLiveData.postIdle();

                    }
                });
        // Same history update as in the media search: remove matching rows, then insert the
        // keyword again.
        if (!TextUtils.isEmpty(keyword)) {
            List<Search> searchList = DBHelper.Companion.getInstance().getDaoSession().getSearchDao().queryBuilder().where(SearchDao.Properties.Keyword.eq(keyword)).build().list();
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteInTx(searchList);
            Search search = new Search();
            search.setKeyword(keyword);
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().insert(search);
        }

    }

    /**
     * 清除搜索历史
     */
    public void cleanSearchHistory() {
        // Removes every history row, whatever its keyword.
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteAll();

    }

    /**
     * 删除搜索历史
     */
    public void delSearchHistoryBySearch(Search search) {
        // Deletes only the given history row.
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().delete(search);
    }


    /**
     * 查询搜索历史
     */
    public void getSearchHistory() {
        // Ordering by Id descending puts the most recently inserted keywords first.
        mSearchHistoryEvent.setValue(DBHelper.Companion.getInstance().getDaoSession().getSearchDao().queryBuilder().orderDesc(SearchDao.Properties.Id).list());
    }

    /**
     * 搜索结果页面的tab
     */
    public void getTabs() {
        // The media-number tab comes first, then all articles.
        List<Constant.ArticleType> articleTypes = new ArrayList<>(1);
        articleTypes.add(Constant.ArticleType.MEDIA_NUMBER);
        articleTypes.add(Constant.ArticleType.ALL_ARTICLE);
        mTab.setValue(articleTypes);
    }
}
