/*
 * Loads news, live and worker lists over the network for one list screen, turns the responses into
 * NewsModel items and passes them to the inherited list handling, while side results (banner, pop
 * news, subscription groups, location lookups) go out through separate SingleLiveEvent fields.
 * load() reads an action string and a column id and sends both to a fetch method; refresh and
 * load-more actions share the same method, and the inherited pageNo decides which page is
 * requested. Every network chain moves results to the main thread and reports failures through
 * stateLiveData. The column-settings and location helpers make no network call.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.GetJsonDataUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.LocationCodeModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.LiveStatusListEntity;
import com.lorronex.news.network.entity.NewsBlocksEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

//单列表数据viewModel
public class NewsListViewModel extends BaseListViewModel<NewsModel> {


    /**
     * Prefix for the error log lines written when a response code is not 0.
     */
    private final String TAG = Utils.getClassName(this);
    private final NetWorkModel mNetWorkModel;
    /**
     * Posted from requestNewsList with the pop items taken from the response blocks, once per
     * response that has a blocks list.
     */
    public SingleLiveEvent<List<NewsModel>> mPopNewsEvent = new SingleLiveEvent<>();
    /**
     * Posted once for every block of BANNER show type in a getBannerByColumn response, so a
     * response with two such blocks posts twice.
     */
    public SingleLiveEvent<List<NewsModel>> mBannerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mEvent = new SingleLiveEvent<>();
    //城市通用订阅使用
    public SingleLiveEvent<List<NewsModel>> mSubscriptionCityEvent = new SingleLiveEvent<>();
    /**
     * Gets every child column whose type does not start with "hotcity_", the complement of
     * mSubscriptionCityEvent.
     */
    public SingleLiveEvent<List<NewsModel>> mSubscriptionRegionEvent = new SingleLiveEvent<>();
    /**
     * Gets the province or city item found by getProvinceInfoByAdCode or getCityInfoByAdCode, or
     * null when no prefix matches.
     */
    public SingleLiveEvent<LocationCodeModel.LocationCodeItemModel> mLocationCodeItemEvent = new SingleLiveEvent<>();

    /**
     * Each ViewModel instance creates and keeps its own NetWorkModel for all requests.
     */
    public NewsListViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    @Override
    protected void load(String... params) {
        // params[0] is the action and params[1] the column id; an unknown action or empty params
        // starts no request. Refresh and load-more map to the same fetch, except for live, where
        // refresh rebuilds the grouped first page and load-more pages the live list.
        if (params != null && params.length > 0) {
            if ("refreshData".equals(params[0])) {  //刷新频道数据
                getNewsListByColumnAndPageNumber(params[1]);
            } else if ("loadMore".equals(params[0])) {//加载更多频道数据
                getNewsListByColumnAndPageNumber(params[1]);
            } else if ("refreshDataDouble".equals(params[0])) {  //刷新双栏频道数据
                getNewsDoubleListByColumnAndPageNumber(params[1]);
            } else if ("loadMoreDataDouble".equals(params[0])) {//加载更多双栏频道数据
                getNewsDoubleListByColumnAndPageNumber(params[1]);
            } else if ("refreshCustomized".equals(params[0])) {//刷新栏目列表数据
                getCustomizedListNews(params[1]);
            } else if ("loadMoreCustomized".equals(params[0])) {//加载更新栏目列表数据
                getCustomizedListNews(params[1]);
            } else if ("refreshShortVideo".equals(params[0])) {
                getShortVideoByColumnAndPageNumber(params[1]);
            } else if ("loadMoreShortVideo".equals(params[0])) {
                getShortVideoByColumnAndPageNumber(params[1]);
            } else if ("refreshLive".equals(params[0])) {
                getFirstLive(params[1]);
            } else if ("loadMoreLive".equals(params[0])) {
                getLiveListByPage(params[1]);
            } else if ("refreshWorker".equals(params[0])) {
                getWorkerModelByColumn(params[1]);
            } else if ("loadMoreWorker".equals(params[0])) {
                getWorkerModelByColumn(params[1]);
            }
        }
    }

    /**
     * Always asks for page 0, whatever the inherited pageNo holds, so the banner is separate from
     * list paging and never calls onLoadListSuccess.
     */
    public void getBannerByColumn(String columnId) {
        mNetWorkModel.getNewsListByParams(columnId, 0)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
            @Override
            public void onNext(BaseResponse<NewsMainData> response) {
                if (response.getCode() == 0) {
                    if(response.getData() != null && response.getData().getBlocks() != null){
                        for(NewsBlocksEntity blocksEntity :response.getData().getBlocks()){
                            // Only blocks whose content show type resolves to BANNER are turned
                            // into models; other blocks in the same response are ignored.
                            if(Constant.BlockContentShowType.getBlockContentShowType(blocksEntity.getContentShowType()) == Constant.BlockContentShowType.BANNER){
                                //顶部推荐样式
                                List<NewsModel> list = new ArrayList<>();
                                NewsModelFactory.getNewsModelFactory().getNewsModelByNewStoryEntity(blocksEntity.getStoryList(), 0, list);
                                mBannerEvent.postValue(list);
                            }
                        }
                    }

                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }
        });
    }

    public void getLiveListByPage(String columnId) {
        // Uses the inherited pageNo, so the base class's paging decides which page a load-more
        // fetches.
        mNetWorkModel.getLiveListByPage(columnId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseNetObserver<BaseResponse<PageEntity<NewsStoryEntity>>>(stateLiveData) {
            @Override
            public void onNext(BaseResponse<PageEntity<NewsStoryEntity>> response) {
                if (response.getCode() == 0) {
                    List<NewsModel> list = new ArrayList<>();
                    if(response.getData() != null){
                        // Every paged item is built with factory type 210 and then marked live
                        // status 2 and span size 1. A null data object still calls
                        // onLoadListSuccess with an empty list.
                        NewsModelFactory.getNewsModelFactory().getNewsModelByNewStoryEntity(response.getData().getContent(), 210, list);
                        for(NewsModel newsModel :list ){
                            newsModel.setLiveStatus(2);
                            newsModel.setSpanSize(1);
                        }
                    }
                    onLoadListSuccess(list);
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }
        });
    }

    /**
     * Builds the first live page from three groups in a fixed order: not-live items (type 211,
     * status 0), then living items (type 210, status 1), then finished items (type 210, no status
     * set).
     */
    public void getFirstLive(String columnId) {
        mNetWorkModel.getLiveList(columnId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseNetObserver<BaseResponse<LiveStatusListEntity>>(stateLiveData) {
            @Override
            public void onNext(BaseResponse<LiveStatusListEntity> response) {
                if (response.getCode() == 0) {
                    List<NewsModel> list = new ArrayList<>();
                    if(response.getData() != null){
                        if(response.getData().getNotLive() != null){
                            List<NewsModel> notLiveList = new ArrayList<>();
                            NewsModelFactory.getFactory().getNewsModelByNewStoryEntity(response.getData().getNotLive(), 211, notLiveList);
                            for(NewsModel newsModel :notLiveList){newsModel.setLiveStatus(0);}
                            list.addAll(notLiveList);
                        }
                        if(response.getData().getLiving() != null){
                            List<NewsModel> liveList = new ArrayList<>();
                            NewsModelFactory.getFactory().getNewsModelByNewStoryEntity(response.getData().getLiving(), 210, liveList);
                            for(NewsModel newsModel :liveList){newsModel.setLiveStatus(1);}
                            list.addAll(liveList);
                        }
                        // Runs before the finished group is appended, so only the not-live and
                        // living items get span size 2. The finished items get span size 1 below,
                        // the same span that getLiveListByPage gives to later pages.
                        for(NewsModel newsModel :list){newsModel.setSpanSize(2);}
                        if(response.getData().getFinishLive() != null){
                            List<NewsModel> recordList = new ArrayList<>();
                            NewsModelFactory.getFactory().getNewsModelByNewStoryEntity(response.getData().getFinishLive(), 210, recordList);
                            for(NewsModel newsModel :recordList){newsModel.setSpanSize(1);}
                            list.addAll(recordList);
                        }
                    }
                    onLoadListSuccess(list);
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }
        });
    }

    /**
     * 栏目列表业务数据
     */
    public void getCustomizedListNews(String columnId) {
        // Column lists use a different endpoint (getEncListByParams) but share the parsing in
        // requestNewsList, always with images enabled.
        Observable<BaseResponse<NewsMainData>> observable = mNetWorkModel.getEncListByParams(columnId, pageNo);
        requestNewsList(observable, true);
    }

    //普通频道列表
    public void getNewsListByColumnAndPageNumber(String columnId) {
        Observable<BaseResponse<NewsMainData>> observable = mNetWorkModel.getNewsListByParams(columnId, pageNo);
        // Only the column whose id equals the hot_colum_id string resource is parsed with hasImg
        // false; every other column keeps images. columnId must not be null here.
        if (columnId.equals(Utils.getString(R.string.hot_colum_id))) {
            requestNewsList(observable, false);
        } else {
            requestNewsList(observable, true);
        }
    }

    /**
     * Shared response handler for the plain and customized list requests; hasImg is passed
     * unchanged to the factory that builds the page model.
     */
    private void requestNewsList(Observable<BaseResponse<NewsMainData>> observable, boolean hasImg) {
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
            @Override
            public void onNext(BaseResponse<NewsMainData> response) {
                if (response.getCode() == 0) {
                    // The page model is built before the null check on getData(), so the factory
                    // receives the raw data object even when it is null.
                    NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getFactory().getNewsPageModelByNewsMainData(response.getData(), hasImg);
                    // Pop news is posted before onLoadListSuccess, so observers of mPopNewsEvent
                    // are notified ahead of the list update.
                    if(response.getData() != null && response.getData().getBlocks() != null){
                        List<NewsModel> popNewsList= NewsModelFactory.getFactory().getPopNewsByBlocks(response.getData().getBlocks());
                        mPopNewsEvent.postValue(popNewsList);
                    }
                    onLoadListSuccess(pageModel.getData());
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }
        });
    }

    /**
     * 获取快讯文章
     */
    public void getShortVideoByColumnAndPageNumber(String columnId) {
        // Items come from the factory's story list only (type 25), each with span size 1; the
        // response blocks are not read here.
        mNetWorkModel.getNewsListByParams(columnId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
            @Override
            public void onNext(BaseResponse<NewsMainData> response) {
                if (response.getCode() == 0) {
                    List<NewsModel> list = new ArrayList<>();
                    NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getFactory().getOnlyNewsPageModel(response.getData(), 25);
                    for (NewsModel newsModel : pageModel.getData()) {
                        newsModel.setSpanSize(1);
                    }
                    list.addAll(pageModel.getData());
                    onLoadListSuccess(list);
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }
        });
    }


    /**
     * 获取聚合文章
     */
    public void getNewsDoubleListByColumnAndPageNumber(String columnId) {
        // On the default page the result is the block items first, each with span size 2, followed
        // by the story items (type 13) with span size 1. Later pages hold only span-1 story items,
        // so the header rows appear once.
        mNetWorkModel.getNewsListByParams(columnId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
            @Override
            public void onNext(BaseResponse<NewsMainData> response) {
                if (response.getCode() == 0) {
                    List<NewsModel> list = new ArrayList<>();
                    // Compares the inherited pageNo with defaultPage, so the header blocks are
                    // added only to the first page of results.
                    if (pageNo == defaultPage) {
                        list.addAll(NewsModelFactory.getFactory().getNewsModelByBlocks(response.getData()));
                        for (NewsModel model : list) {
                            model.setSpanSize(2);
                        }
                    }
                    NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getFactory().getOnlyNewsPageModel(response.getData(), 13);
                    for (NewsModel newsModel : pageModel.getData()) {
                        newsModel.setSpanSize(1);
                    }
                    list.addAll(pageModel.getData());
                    onLoadListSuccess(list);
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }
        });
    }


    /**
     * 好工人
     */
    public void getWorkerModelByColumn(String columnId) {
        // Story items are built with factory type 214 and keep whatever span size the factory
        // sets, since no span is set here.
        mNetWorkModel.getNewsListByParams(columnId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
            @Override
            public void onNext(BaseResponse<NewsMainData> response) {
                if (response.getCode() == 0) {
                    List<NewsModel> list = new ArrayList<>();
                    NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getFactory().getOnlyNewsPageModel(response.getData(), 214);
                    list.addAll(pageModel.getData());
                    onLoadListSuccess(list);
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }
        });
    }

    //栏目设置使用
    public void getNewsModelByNewsColumnModel(NewsColumnModel parentColumnModel) {
        // A null parent or a parent without children posts nothing, so both subscription events
        // keep their previous values.
        if(parentColumnModel == null)
            return;
        if(parentColumnModel.getChildren() != null){
            List<NewsModel> tempCityList = new ArrayList<>();
            List<NewsModel> tempRegionList = new ArrayList<>();

            for (NewsColumnModel columnModel : parentColumnModel.getChildren()) {
                NewsModel newsModel = new NewsModel(5);
                newsModel.setId(columnModel.getId());
                newsModel.setTitle(columnModel.getTitle());
                newsModel.setColumEntity(columnModel);
                // The type check lowercases first, so "HotCity_x" and "hotcity_x" both go to the
                // city list; a null type goes to the region list.
                if(columnModel.getType() != null && columnModel.getType().toLowerCase().startsWith("hotcity_")){
                    tempCityList.add(newsModel);
                }else{
                    tempRegionList.add(newsModel);
                }
            }
            // Unlike the network callbacks, which use postValue, this delivers both lists through
            // setValue, city list first.
            mSubscriptionCityEvent.setValue(tempCityList);
            mSubscriptionRegionEvent.setValue(tempRegionList);

        }
    }

    /**
     * Province lookup (type 0); the result, null included, is posted to mLocationCodeItemEvent.
     */
    public void getProvinceInfoByAdCode(String adCode){
        mLocationCodeItemEvent.postValue(getLocationFile(adCode, 0));
    }
    /**
     * City lookup (type 1), posted to the same event as the province lookup, so observers cannot
     * tell the two apart from the event alone.
     */
    public void getCityInfoByAdCode(String adCode){
        mLocationCodeItemEvent.postValue(getLocationFile(adCode, 1));
    }

    //type: 0 省份, 1 城市；返回第一个与行政区划码前缀匹配的条目
    private LocationCodeModel.LocationCodeItemModel getLocationFile(String adCode, int type){
        // Each call reads the bundled JSON asset again and parses the whole list with Gson;
        // nothing is cached between lookups.
        String locationFile = new GetJsonDataUtil().getJson(getApplication(), "location2207.json");
        List<LocationCodeModel> locationCodeModelList = new Gson().fromJson(locationFile, new TypeToken<List<LocationCodeModel>>() {}.getType());
        if(locationCodeModelList != null){
            for(LocationCodeModel locationCodeModel :locationCodeModelList){
                // Only groups whose type equals the requested type are searched, so a province
                // lookup never matches city entries.
                if(type != locationCodeModel.getType())
                    continue;
                if(locationCodeModel.getData() != null){
                    for(LocationCodeModel.LocationCodeItemModel itemModel :locationCodeModel.getData()){
                        // Matches by prefix and returns the first hit in file order. For example,
                        // adCode "110105" matches an item whose value is "11". Items with an empty
                        // value are skipped, because every adCode starts with an empty string.
                        if(!TextUtils.isEmpty(itemModel.getValue()) && adCode.startsWith(itemModel.getValue())){
                            return itemModel;
                        }
                    }
                }
            }
        }
        // Null when the file has no list, no group of that type, or no prefix match.
        return null;
    }
}
