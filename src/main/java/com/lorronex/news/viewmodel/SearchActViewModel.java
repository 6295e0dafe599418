/*
 * Backs a search screen with two kinds of keyword search, one over media accounts and one over
 * news articles. Results go to the UI through the SingleLiveEvent fields, and loading, idle and
 * no-data states go through the stateLiveData inherited from BaseViewModel. Each search also
 * writes the keyword into the local search-history table, keeping one row per keyword by deleting
 * any old rows and inserting a new one. The history can then be read ordered by descending id,
 * deleted row by row or cleared. Every request passes through the RxUtils transformers and hands
 * its Disposable to this view model through doOnSubscribe(this).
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

//搜索
public class SearchActViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);

    /**
     * 新闻搜索结果
     */
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mSearchEvent = new SingleLiveEvent<>();

    /**
     * Filled by getSearchHistory with all stored keyword rows, highest id first.
     */
    public SingleLiveEvent<List<Search>> mSearchHistoryEvent = new SingleLiveEvent<>();
    /**
     * Filled by getTabs; the list order is the order in which the tabs are supplied.
     */
    public SingleLiveEvent<List<Constant.ArticleType>> mTab = new SingleLiveEvent<>();


    /**
     * Created once in the constructor and shared by both search methods.
     */
    private final NetWorkModel mNetWorkModel;


    public SearchActViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }


    /**
     * Requests page currentPage of media accounts matching keyWord, 10 per page, and records the
     * keyword in history. The history write runs synchronously right after subscribe is called,
     * not after a result arrives, so the keyword is stored whether or not the request succeeds.
     */
    public void getQueryNumber(String keyWord, int currentPage, Constant.ArticleType articleType) {
        Logger.d("进入网络请求");
        mNetWorkModel.searchMedia(keyWord, currentPage, 10)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageMediaEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        // Loading is posted as soon as the subscription starts, before any
                        // response arrives.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<PageMediaEntity> pageMediaEntityBaseResponse) {
                        Logger.d("进入onNext:");
                        if (pageMediaEntityBaseResponse != null) {
                            // The factory turns the raw page entity into the page model the UI
                            // consumes; titles are then hidden on every item, but only when the
                            // model's data list is non-null.
                            NewsPageModel<List<NewsModel>> mediaList = NewsModelFactory.getNewsModelFactory().getMediaList(pageMediaEntityBaseResponse.getData());
                            if (mediaList.getData() != null) {
                                for (NewsModel newsModel : mediaList.getData()) {
                                    newsModel.setShowTitle(false);
                                }
                            }
                            // The page is delivered even when it is empty, and the state is set
                            // after it.
                            mSearchEvent.setValue(mediaList);

                            // An empty result is detected from the server's total count. With
                            // getData() null or getTotalElements() equal to 0, observers get the
                            // page and then a no-data state; any other count gives idle.
                            if (pageMediaEntityBaseResponse.getData() == null
                                    || pageMediaEntityBaseResponse.getData().getTotalElements() == 0) {
                                stateLiveData.postNoData();
                            } else {
                                stateLiveData.postIdle();
                            }

                        } else {
                            // A null response sends both no-data and a null page, so observers can
                            // clear what they show.
                            stateLiveData.postNoData();
                            mSearchEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // A failed request ends in the idle state, not an error state.
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {

                        } else {

                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");

                    }
                });

        // TextUtils.isEmpty skips both null and empty keywords. Deleting every row with this
        // keyword before inserting keeps exactly one row per keyword. For example, searching "b"
        // twice leaves one "b" row, and its position in getSearchHistory depends on the new row's
        // id.
        if (!TextUtils.isEmpty(keyWord)) {
            List<Search> searchDaoList = DBHelper.Companion.getInstance().getDaoSession().getSearchDao().queryBuilder()
                    .where(SearchDao.Properties.Keyword.eq(keyWord)).build().list();
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteInTx(searchDaoList);
            Search search = new Search();
            search.setKeyword(keyWord);
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().insert(search);
        }

    }

    /**
     * Searches news by keyword and page, with an optional story-type filter. Null or UNKNOWN adds
     * no filter. SPECIAL is sent as LINK's story type plus contentType "2". Any other type sends
     * its own story type. For example, SPECIAL on page 2 gives keyword, page "2",
     * ext[storyType.eq] set to LINK's value, and ext[contentType.eq] "2".
     */
    public void getQueryNews(String keyWord, int currentPage, Constant.ArticleType articleType) {

        HashMap<String, String> map = new HashMap<>(3);

        map.put("keyword", keyWord);
        map.put("page", String.valueOf(currentPage));

        if (articleType != null && articleType != Constant.ArticleType.UNKNOWN) {

            if (articleType == Constant.ArticleType.SPECIAL) {
                map.put("ext[storyType.eq]", Constant.ArticleType.LINK.getStoryType());

                map.put("ext[contentType.eq]", "2");

            } else {
                map.put("ext[storyType.eq]", articleType.getStoryType());
            }
        }

        Logger.d("进入网络请求");
        mNetWorkModel.getQueryNews(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<SearchPage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(SearchPage pageNewsEntityBaseResponse) {
                        Logger.d("进入onNext:");
                        if (pageNewsEntityBaseResponse != null) {
                            NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getNewsModelFactory()
                                    .getSearchNewsPageModel(pageNewsEntityBaseResponse);
                            // The requested page number is stamped onto the result here, so
                            // observers know which page this data belongs to.
                            pageModel.setCurrentPage(currentPage);
                            mSearchEvent.setValue(pageModel);
                        } else {
                            mSearchEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {

                        } else {

                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // Here idle is posted on completion, whereas getQueryNumber sets the state
                        // inside onNext.
                        stateLiveData.postIdle();
                    }
                });

        // Same delete-then-insert history update as in getQueryNumber and addHistory, also run
        // without waiting for the response.
        if (!TextUtils.isEmpty(keyWord)) {
            List<Search> searchDaoList = DBHelper.Companion.getInstance().getDaoSession().getSearchDao().queryBuilder()
                    .where(SearchDao.Properties.Keyword.eq(keyWord)).build().list();
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteInTx(searchDaoList);
            Search search = new Search();
            search.setKeyword(keyWord);
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().insert(search);
        }

    }


    public void cleanSearchHistory() {
        // Removes every stored keyword; observers see the change only after getSearchHistory is
        // called again.
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteAll();
    }

    public void delSearchHistoryBySearch(Search search) {
        // Deletes the given row entity from the history table.
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().delete(search);
    }

    /**
     * Reads the whole history table at call time and pushes it, sorted by descending id.
     */
    public void getSearchHistory() {
        mSearchHistoryEvent.setValue(DBHelper.Companion.getInstance().getDaoSession().getSearchDao()
                .queryBuilder()
                .orderDesc(SearchDao.Properties.Id)
                .list());
    }


    /**
     * Supplies a fixed pair of tabs, media accounts first and then all articles.
     */
    public void getTabs() {
        List<Constant.ArticleType> tabs = new ArrayList<>(1);
        tabs.add(Constant.ArticleType.MEDIA_NUMBER);
        tabs.add(Constant.ArticleType.ALL_ARTICLE);
        mTab.setValue(tabs);
    }

    /**
     * Records a keyword without searching, using the same rule of one row per keyword.
     */
    public void addHistory(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            List<Search> searchDaoList = DBHelper.Companion.getInstance().getDaoSession().getSearchDao()
                    .queryBuilder()
                    .where(SearchDao.Properties.Keyword.eq(keyword))
                    .build().list();
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteInTx(searchDaoList);
            Search search = new Search();
            search.setKeyword(keyword);
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().insert(search);
        }
    }
}
