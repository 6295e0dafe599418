/*
 * Backs a news search screen. It loads hot search words, runs news queries filtered by column and
 * article type, loads ad items, sends event reports and manages the local keyword history. Results
 * reach the UI through SingleLiveEvent fields, and request states go through the inherited
 * stateLiveData. The hot-word and ad requests each keep a failed flag inside their observer. A
 * non-zero response code posts an error in onNext, and the flag stops onComplete from then posting
 * idle over it. The news query also stores its keyword in the history table with one row per
 * keyword, and the history is read back sorted by descending id.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.database.SearchDao;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.AdsData;
import com.lorronex.news.network.entity.HotSearchEntity;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//搜索
public class SearchNewsViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mHotEvent = new SingleLiveEvent<>();
    /**
     * Hot search words, each wrapped as a NewsModel by getHostNewsList.
     */
    public SingleLiveEvent<List<NewsModel>> mHotSearchEvent = new SingleLiveEvent<>();
    /**
     * News query results from getQueryNews, each carrying the page number that was requested.
     */
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mSearchEvent = new SingleLiveEvent<>();

    /**
     * Filled by getSearchHistory with all stored keyword rows, highest id first.
     */
    public SingleLiveEvent<List<Search>> mSearchHistoryEvent = new SingleLiveEvent<>();

    /**
     * Ad items converted by the factory in getAdPage.
     */
    public SingleLiveEvent<List<NewsModel>> mListNewsModel = new SingleLiveEvent<>();
    /**
     * Filled by getTabs with the three search tabs.
     */
    public SingleLiveEvent<List<Constant.ArticleType>> mArticleTypeList = new SingleLiveEvent<>();


    private final String HOT_NEWS_COLUMN_ID = "newsssl";
    /**
     * Created once in the constructor and used by every request method.
     */
    private final NetWorkModel mNetWorkModel;



    public SearchNewsViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * Fetches the hot search words. A response code of 0 counts as success; any other code is an
     * error.
     */
    public void getHostNewsList() {
        Logger.d("新闻列表页面返回");
        mNetWorkModel.getHotSearch()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<HotSearchEntity>>>() {
                    // Set when the server answers with a non-zero code. onComplete reads it so the
                    // error state posted in onNext is left in place instead of being replaced by
                    // idle.
                    private boolean failed;

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<HotSearchEntity>> listBaseResponse) {
                        Logger.d("进入onNext:");
                        // On success with null data nothing is emitted to mHotSearchEvent, and
                        // onComplete still posts idle.
                        if (listBaseResponse.getCode() == 0) {
                            if (listBaseResponse.getData() != null) {
                                List<NewsModel> list = new ArrayList<>();
                                for (HotSearchEntity searchEntity : listBaseResponse.getData()) {
                                    // Each entry becomes a NewsModel built with 5, with the word
                                    // as title and the uuid as id. Three entries give a list of
                                    // three models in server order.
                                    NewsModel newsModel = new NewsModel(5);
                                    newsModel.setTitle(searchEntity.getWord());
                                    newsModel.setId(searchEntity.getUuid());
                                    list.add(newsModel);
                                }

                                mHotSearchEvent.setValue(list);
                            }
                        } else {
                            failed = true;
                            stateLiveData.postError();
                            Logger.e("请求失败" + "response.getCode():" + listBaseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // A transport or mapping failure ends in idle; a ResponseException
                        // additionally shows its message as a toast.
                        stateLiveData.postIdle();

                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }

                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        if (!failed) {
                            stateLiveData.postIdle();
                        }
                    }
                });
    }

    /**
     * Builds the query map from keyword, page, column and type. If columnId equals the Mps root
     * column, it filters on parentColumnIds. Any other non-empty columnId filters on an exact
     * columnId. An empty or null columnId excludes the EPage column and everything under the Mps
     * root. SPECIAL maps to LINK's story type plus contentType "2". SEARCH_NEWS, UNKNOWN and null
     * add no storyType.eq. Every other type sends its own story type, and STYLECARD is always
     * excluded.
     */
    public void getQueryNews(String keyWord, String columnId, int currentPage, Constant.ArticleType articleType) {
        HashMap<String ,String> map = new HashMap<>();

        map.put("keyword", keyWord);
        map.put("page", String.valueOf(currentPage));

        if (!TextUtils.isEmpty(columnId)) {
            if (columnId.equals(OperatingEnvironmentUtil.getMpsRootColumn())) {
                map.put("ext[parentColumnIds.eq]", columnId);
            }else {
                map.put("ext[columnId.eq]", columnId);
            }
        } else {
            map.put("ext[columnId.neq]", OperatingEnvironmentUtil.getEPageColumnId());
            map.put("ext[parentColumnIds.neq]", OperatingEnvironmentUtil.getMpsRootColumn());

        }

        if (articleType != null && articleType != Constant.ArticleType.UNKNOWN) {
            if (articleType == Constant.ArticleType.SPECIAL) {
                map.put("ext[storyType.eq]", Constant.ArticleType.LINK.getStoryType());
                map.put("ext[contentType.eq]", "2");
            } else if (articleType != Constant.ArticleType.SEARCH_NEWS) {
                map.put("ext[storyType.eq]", articleType.getStoryType());
            }
        }
        //去除风格课拉取
        map.put("ext[storyType.neq]", "STYLECARD");

        Logger.d("进入网络请求");
        mNetWorkModel.getQueryNews(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<SearchPage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<SearchPage> pageNewsEntityBaseResponse) {
                        Logger.d("进入onNext:");
                        if (pageNewsEntityBaseResponse != null) {
                            // The page entity is unwrapped from BaseResponse before conversion,
                            // and the requested page number is stamped on the result.
                            NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getNewsModelFactory()
                                    .getSearchNewsPageModel(pageNewsEntityBaseResponse.getData());
                            pageModel.setCurrentPage(currentPage);
                            mSearchEvent.setValue(pageModel);
                        } else {
                            mSearchEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Unlike the other requests here, a failed news query posts the error
                        // state.
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                        }else {
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                    }
                });

        // Deleting all rows with this keyword before inserting keeps exactly one history row per
        // keyword. It runs synchronously as soon as the request is started, and is skipped for
        // null or empty keywords.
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
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteAll();
    }

    public void delSearchHistoryBySearch(Search search) {
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().delete(search);
    }

    public void getSearchHistory() {
        mSearchHistoryEvent.setValue(DBHelper.Companion.getInstance().getDaoSession().getSearchDao()
                .queryBuilder()
                .orderDesc(SearchDao.Properties.Id)
                .list());
    }


    /**
     * Loads ads of the given type for the region code taken from the preloaded location model.
     * "float".equals(type) is passed to the factory as a flag and is false for a null type.
     */
    public void getAdPage(String type) {
        Map<String, String> map = new HashMap<>(2);
        map.put("type", type);
        map.put("region_code", ResourcePreloadUtil.getPreload().getLocationModel().getRegionCode());

        mNetWorkModel.getAdPage(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<AdsData>>>() {
                    // Same role as in getHostNewsList: it keeps an error posted for a non-zero
                    // code from being replaced by idle in onComplete.
                    private boolean failed;

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<AdsData>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 0) {
                            // Code 0 hands the converted ad list to observers, even when the
                            // factory returns an empty list.
                            mListNewsModel.setValue(NewsModelFactory.getNewsModelFactory().getNewsModelByADS(listBaseResponse.getData(), "float".equals(type)));

                        } else {
                            stateLiveData.postError();
                            failed = true;
                            Logger.e(TAG + " 请求失败" + "response.getCode():" + listBaseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        Logger.e("进入onError:" + e.getMessage(), e);
                        // A failure ends in idle, and a ResponseException also shows its message
                        // as a toast.
                        stateLiveData.postIdle();

                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }

                    }

                    @Override
                    public void onComplete() {
                        if (!failed) {
                            stateLiveData.postIdle();
                        }
                    }
                });
    }

    /**
     * Posts an event message for the given id. A token is added only when preloaded user info is
     * present. The observer ignores every callback, so the loading state and the UI are not
     * touched.
     */
    public void addEvent(String id, String message) {
        Logger.d("进入网络请求");

        Map<String, String> map = new HashMap<>();
        map.put("event", message);
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            map.put("token", ResourcePreloadUtil.getPreload().getUserInfoModel().getToken());
        }
        mNetWorkModel.addEvent(id, map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Supplies the fixed order of tabs: news, then SEARCH_PEPAR, then media.
     */
    public void getTabs() {
        List<Constant.ArticleType> tabs = new ArrayList<>(1);
        tabs.add(Constant.ArticleType.SEARCH_NEWS);
        tabs.add(Constant.ArticleType.SEARCH_PEPAR);
        tabs.add(Constant.ArticleType.SEARCH_MEDIA);
        mArticleTypeList.setValue(tabs);
    }
}
