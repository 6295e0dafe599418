/*
 * Backs an affairs screen with three independent requests, each reporting through its own
 * SingleLiveEvent. The news-by-column request filters a column's blocks into group nodes with
 * story children for mListEvent. The column list request picks out the column coded
 * lawsRegulations for mEvent. The service request maps tab services into mServiceEvent and signals
 * mCompleteEvent when it completes. The first request goes through BaseNetObserver; the other two
 * use plain Observers and post stateLiveData transitions themselves, and all three share
 * mNetWorkModel and register their subscription with this view model through doOnSubscribe.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.Constant;
import com.lorronex.news.entity.AffairsEntity;
import com.lorronex.news.model.AffairsGroupModel;
import com.lorronex.news.model.AffairsItemModel;
import com.lorronex.news.model.AffairsServiceModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.network.entity.NewsBlocksEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.lorronex.news.utils.SysModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AffairsViewModel extends BaseViewModel {

    /**
     * Page index sent with the news-by-column request; it starts at 0 and nothing in this class
     * changes it.
     */
    int pageNo = 0;

    /**
     * Receives each column whose code is lawsRegulations; set from getColumnListByShow.
     */
    public SingleLiveEvent<NewsColumnModel> mEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AffairsGroupModel>> mListEvent = new SingleLiveEvent<>();

    /**
     * Holds the tab service list and is set only when that list has at least one entry.
     */
    public SingleLiveEvent<List<AffairsServiceModel>> mServiceEvent = new SingleLiveEvent<>();
    /**
     * Set to true when the service request completes without error.
     */
    public SingleLiveEvent<Boolean> mCompleteEvent = new SingleLiveEvent<>();


    private NetWorkModel mNetWorkModel;


    public AffairsViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * Loads a column's news and builds a two-level tree: each kept block becomes an
     * AffairsGroupModel whose child nodes are AffairsItemModels, one per story. Only code 0 counts
     * as success, and any other code posts an error state. When the data or its block list is
     * null, the method returns without setting mListEvent.
     */
    public void getNewsListByColumnAndPageNumber(String columnId) {
        mNetWorkModel.getNewsListByParams(
                columnId, pageNo
        ).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            if (null == response.getData() || null == response.getData().getBlocks()) {
                                return;
                            }
                            // Blocks with other order tags are skipped, so tags 9991, 5 and 9992
                            // yield two groups in server order. A kept block with no story list
                            // still becomes a group with an empty child list.
                            List<AffairsGroupModel> list = new ArrayList<>();
                            for (NewsBlocksEntity blocksEntity : response.getData().getBlocks()) {
                                // only the blocks tagged 9991 and 9992 are shown
                                if (9991 == blocksEntity.getOrderTag() || 9992 == blocksEntity.getOrderTag()) {
                                    AffairsGroupModel affairsGroupModel = new AffairsGroupModel();
                                    affairsGroupModel.setId(blocksEntity.getUuid());
                                    affairsGroupModel.setTitle(blocksEntity.getName());
                                    List<BaseNode> baseNodes = new ArrayList<>();
                                    if (blocksEntity.getStoryList() != null) {

                                        for (NewsStoryEntity entity : blocksEntity.getStoryList()) {
                                            AffairsItemModel model = new AffairsItemModel();
                                            model.setType(getType(entity));
                                            model.setStoryType(entity.getStoryType());
                                            model.setId(entity.getId());
                                            // The raw publish time is parsed by
                                            // DateUtil.getDateTime and then turned into display
                                            // text by getTimeFormatText.
                                            model.setPublishTime(DateUtil.getTimeFormatText(DateUtil.getDateTime(entity.getPublishTime())));
                                            model.setUrl(entity.getUrl());
                                            model.setSource(entity.getSource());
                                            model.setTitle(entity.getTitle());
                                            baseNodes.add(model);
                                        }

                                    }

                                    affairsGroupModel.setChildNode(baseNodes);
                                    list.add(affairsGroupModel);
                                }


                            }
                            mListEvent.setValue(list);


                        } else {
                            stateLiveData.postError();
                        }
                    }
                });

    }

    /**
     * 获取 新闻分类栏目
     */
    public void getColumnListByShow() {
        // Loads the news column list and emits the lawsRegulations column. Success is posted only
        // when the code is 0 and data is present; code 0 with null data posts no state at all.
        Logger.d("进入网络请求");
        mNetWorkModel.getNewColumnList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    // A plain Observer is used instead of BaseNetObserver, so these callbacks post
                    // every state themselves, and onSubscribe only logs and posts no loading
                    // state.
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // Every column is checked, so if several share the code, mEvent is
                                // set once per match in list order.
                                for (NewsColumnModel model : NewsModelFactory.getNewsModelFactory().getNewsColumModel(response.getData())) {
                                    if ("lawsRegulations".equals(model.getCode())) {
                                        mEvent.setValue(model);
                                    }

                                }
                                stateLiveData.postSuccess();
                            }
                        } else {
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;

                            // ResponseException codes 1002, 1003, 1005 and 1006 are reported as no
                            // network; every other code, and any other kind of failure, is
                            // reported as a general error.
                            if (1002 == exception.code || 1003 == exception.code || 1005 == exception.code || 1006 == exception.code) {
                                stateLiveData.postNoNet();
                            } else {
                                stateLiveData.postError();
                            }
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                    }

                });
    }

    /**
     * Reduces the story type to two article types: MANUSCRIPT is kept, and any other result of
     * getTypeByStoryType, null included, becomes LINK.
     */
    private Constant.ArticleType getType(NewsStoryEntity entity) {

        Constant.ArticleType articleType = Constant.ArticleType.getTypeByStoryType(entity.getStoryType());

        if (Constant.ArticleType.MANUSCRIPT != articleType) {

            articleType = Constant.ArticleType.LINK;
        }

        return articleType;
    }

    /**
     * Loads the tab services for the current site channel. The state goes to loading on subscribe,
     * success on each response and idle on completion. RxJava calls onComplete only when no error
     * occurred, so mCompleteEvent fires only on the success path.
     */
    public void getServiceData() {
        Logger.d("获取tab 页面服务");
        mNetWorkModel.getTabService(
                OperatingEnvironmentUtil.getSiteChannelId()
        ).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<AffairsEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<AffairsEntity>> response) {
                        Logger.d("进入onNext:");
                        stateLiveData.postSuccess();
                        // Whatever data arrives goes to the factory; an empty or null result
                        // leaves mServiceEvent unset.
                        List<AffairsServiceModel> models = SysModelFactory.getFactory().getAffairsServiceModel(response.getData());

                        if (models != null && models.size() > 0) {

                            mServiceEvent.setValue(models);


                        }
                        stateLiveData.postSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // An error state is posted for every failure, and only a ResponseException
                        // also shows its message as a toast.
                        stateLiveData.postError();

                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        stateLiveData.postIdle();
                        mCompleteEvent.setValue(true);
                    }
                });
    }

}
