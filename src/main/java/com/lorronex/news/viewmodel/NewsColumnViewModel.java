/*
 * Loads news column lists through NetWorkModel and publishes them to the UI through
 * SingleLiveEvent fields, while reporting request progress through the inherited stateLiveData.
 * Each loader builds an Observable, passes it through the RxUtils transformers, registers the
 * subscription with this ViewModel and handles the response in an anonymous Observer. Column
 * payloads lose their position-9 entries and are converted to NewsColumnModel by NewsModelFactory.
 * On the getColumnList path they are then also pruned by locally stored deselection flags and
 * reordered by locally stored orders before mEvent fires. Two further requests report an unread
 * flag and an AI fixed-position flag through their own events.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.network.entity.CustomizedReadEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 新闻栏目ViewModel
 *
 */
public class NewsColumnViewModel extends BaseViewModel {
    /**
     * Class name from Utils, used only as the prefix of the constructor's log line.
     */
    private final String TAG = Utils.getClassName(this);

    /**
     * Main column-list output; initColumn, getColumnList and the three standalone list loaders all
     * write to it, so they share one observer channel.
     */
    public SingleLiveEvent<List<NewsColumnModel>> mEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NewsColumnModel>> mNoSelectColumnEvent = new SingleLiveEvent<>();

    /**
     * Set by getCustomizedRead: true only when getUnReads() returns exactly 1.
     */
    public SingleLiveEvent<Boolean> mUnReaderEvent = new SingleLiveEvent<>();
    /**
     * Result of getAiFixedTime; false is posted on a non-zero code, on null data and on any error.
     */
    public SingleLiveEvent<Boolean> mAiFixedTime = new SingleLiveEvent<>();
    /**
     * Source of every Observable in this class; created once per ViewModel in the constructor.
     */
    private NetWorkModel mNetWorkModel;

    public NewsColumnViewModel(Application application) {
        super(application);
        Logger.i(TAG + " ViewModel init------>");

        mNetWorkModel = new NetWorkModel();
    }

    /**
     * Emits a one-item list holding only the home channel id and marks the state successful, with
     * no network request; the model's other fields keep whatever NewsColumnModel's constructor
     * sets.
     */
    public void initColumn()
    {
        List<NewsColumnModel> list=new ArrayList<>();
        NewsColumnModel model=new NewsColumnModel();
        model.setId(OperatingEnvironmentUtil.getHomeChannelId());
        list.add(model);
        mEvent.setValue(list);
        stateLiveData.postSuccess();
    }

    /**
     * The Observer callbacks other than onNext are empty, so a failed request leaves
     * mUnReaderEvent unchanged and posts no state.
     */
    public void getCustomizedRead() {
        Observable<BaseResponse<CustomizedReadEntity>> observable = mNetWorkModel.checkCustomizedRead();
        // doOnSubscribe(this) hands the subscription's Disposable to this ViewModel, which must
        // therefore be a Consumer of Disposable; every request in this class uses the same chain
        // shape.
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<CustomizedReadEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CustomizedReadEntity> baseResponse) {
                        // A null response or null data posts nothing. For example, a getUnReads()
                        // of 1 posts true, while 0 or 2 posts false.
                        if (baseResponse != null && baseResponse.getData() != null) {
                            mUnReaderEvent.postValue(1 == baseResponse.getData().getUnReads());
                        }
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
     * Requests the list from encColumnList and leaves all response handling to getColumnList;
     * getColumnListByShow and getChildrenColumnList differ only in the Observable they pass.
     */
    public void getCustomizedColumnList() {
        Logger.d("进入网络请求");
        Observable<BaseResponse<List<ColumnData>>> observable = mNetWorkModel.encColumnList();
        getColumnList(observable);
    }

    /**
     * Shared handler whose steps run in a fixed order: drop raw position-9 entries, convert to
     * models, drop locally deselected models, then sort. As a result the orders assigned by
     * sortColumnModel are 0..n-1 over the visible columns only. No loading state is posted at the
     * start.
     */
    private void getColumnList(Observable<BaseResponse<List<ColumnData>>> observable) {
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        // Both 0 and 200 count as success here; a success code with null data
                        // posts neither an event nor a state change.
                        if (response.getCode() == 0 || response.getCode() == 200) {
                            if (response.getData() != null) {
                                //获取新闻地方模块的数据信息，要将Position等于9的数据过滤掉
                                removeHideColumn(response.getData());
                                // The factory's result is mutated in place by the next two steps
                                // (iterator removal and addAll), so it must be a modifiable list.
                                List<NewsColumnModel> list = NewsModelFactory.getNewsModelFactory().getNewsColumModel(response.getData());
                                // Must run before sortColumnModel, otherwise hidden columns would
                                // take up order slots in the renumbering.
                                removeHideColumnModelByLocal(list);
                                sortColumnModel(list);
                                mEvent.setValue(list);
                                stateLiveData.postSuccess();
                            }
                        } else {
                            // Any other code ends in the error state; onComplete only logs, so
                            // this state stays.
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        //网络情况判断
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            // A ResponseException with code 1002, 1003, 1005 or 1006 is shown as
                            // no network; any other code, and any other Throwable, ends in the
                            // generic error state.
                            if (1002 == responseException.code
                                    || 1003 == responseException.code
                                    || 1005 == responseException.code
                                    || 1006 == responseException.code) {
                                stateLiveData.postNoNet();
                                return;
                            }

                        }
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                    }
                });
    }

    public void getColumnListByShow() {
        Logger.d("进入网络请求");
        Observable<BaseResponse<List<ColumnData>>> observable = mNetWorkModel.getNewColumnList();
        getColumnList(observable);
    }

    /**
     * pid is passed unchanged to the children request, and the result is handled exactly like the
     * top-level lists.
     */
    public void getChildrenColumnList(String pid) {
        Logger.d("进入网络请求");
        Observable<BaseResponse<List<ColumnData>>> observable = mNetWorkModel.getChildrenColumnList(pid);
        getColumnList(observable);
    }

    /**
     * Unlike getColumnList, only code 0 is accepted, and the list is neither filtered by local
     * choices nor reordered. Loading is posted on subscribe, and idle on error or code-0 completion.
     */
    public void getColumnListAll() {
        Logger.d("进入网络请求");
        Observable<BaseResponse<List<ColumnData>>> observable = mNetWorkModel.getNewColumnList();
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                //获取新闻地方模块的数据信息，要将Position等于9的数据过滤掉
                                removeHideColumn(response.getData());
                                List<NewsColumnModel> list = NewsModelFactory.getNewsModelFactory().getNewsColumModel(response.getData());
                                // The state stays loading here; onComplete moves it to idle, and
                                // this method never posts success.
                                mEvent.setValue(list);
                            }
                        } else {
                            // Marks this observer so that onComplete, when the source completes
                            // after this onNext, does not overwrite the error state with idle.
                            failed = true;
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // A transport failure ends idle rather than error; the exception's message
                        // is toasted when it is a ResponseException.
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);
                        }
                    }

                    // Per-request flag: each call creates its own anonymous Observer, so separate
                    // requests never share it.
                    private boolean failed;

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // Reached after a code-0 onNext, or directly if the source completes
                        // without emitting; in both cases the state returns from loading to idle.
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }


    /**
     * 获取新闻地方模块的数据信息
     *
     */
    public void getNewsLocationList() {
        Logger.d("进入网络请求");
        Observable<BaseResponse<List<ColumnData>>> observable = mNetWorkModel.getNewColumnList();
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        // Unlike getColumnListAll, a code of 0 with null data also takes the error
                        // branch.
                        if (response.getCode() == 0 && response.getData() != null) {
                            // Scans for the first non-null column whose uuid matches the fixed
                            // identifier, ignoring case, and emits only that column's children. If
                            // none matches, mEvent is not written and the request still ends idle.
                            for (ColumnData columnData : response.getData()) {
                                if (columnData == null) continue;
                                if ("60a3806460b25e809c488c3e".equalsIgnoreCase(columnData.getUuid())) {
                                    mEvent.setValue(NewsModelFactory.getFactory().getNewsColumModel(columnData.getChildren()));
                                    break;
                                }
                            }
                        } else {
                            failed = true;
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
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
                        Logger.d("进入onComplete");
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }


    /**
     * Like getColumnListAll but without a null guard around conversion: with code 0 the factory is
     * called and its result emitted even when the data is null.
     */
    public void getNewsCloumnList() {
        Logger.d("进入网络请求");
        Observable<BaseResponse<List<ColumnData>>> observable = mNetWorkModel.getNewColumnList();
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                //获取新闻地方模块的数据信息，要将Position等于9的数据过滤掉
                                removeHideColumn(response.getData());
                            }
                            mEvent.setValue(NewsModelFactory.getFactory().getNewsColumModel(response.getData()));
                        } else {
                            failed = true;
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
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
                        Logger.d("进入onComplete");
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    //将不选中的栏目在列表模式下不展示
    public void removeHideColumnModel(List<NewsColumnModel> list) {
        // Removes in place, through the iterator, every model whose "keyColumnIsNotSelect_" + id
        // flag is stored true; a missing flag reads as false, so unknown columns stay. Each id
        // must be non-null, because String.concat throws on null.
        if (list != null && !list.isEmpty()) {
            Iterator<NewsColumnModel> iterator = list.iterator();
            while (iterator.hasNext()) {
                NewsColumnModel columnModel = iterator.next();
                if (RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("keyColumnIsNotSelect_".concat(columnModel.getId()), false)) {
                    iterator.remove();
                }
            }
        }
    }

    //将不选中的栏目在列表模式下不展示
    public void removeHideColumnModelByLocal(List<NewsColumnModel> list) {
        // Same filter and same stored key as removeHideColumnModel; this is the variant that
        // getColumnList calls.
        if (list != null && !list.isEmpty()) {
            Iterator<NewsColumnModel> iterator = list.iterator();
            while (iterator.hasNext()) {
                NewsColumnModel columnModel = iterator.next();
                if (RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("keyColumnIsNotSelect_".concat(columnModel.getId()), false)) {
                    iterator.remove();
                }
            }
        }
    }



    //获取新闻地方模块的数据信息，要将Position等于9的数据过滤掉
    private void removeHideColumn(List<ColumnData> data) {
        // Works on the raw server list before conversion, removing in place every entry whose
        // position is 9; elements must be non-null, since getPosition is called on each.
        if (data != null && !data.isEmpty()) {
            Iterator<ColumnData> iterator = data.iterator();
            while (iterator.hasNext()) {
                ColumnData columnData = iterator.next();
                if (columnData.getPosition() == 9) {
                    iterator.remove();
                }
            }
        }
    }


    //处理列表节目栏目管理
    public void sortColumnModel(List<NewsColumnModel> list) {
        // Reorders in place. Models whose canBeMove is "1" stay at the front in server order. The
        // rest are appended: first those with a stored order, sorted ascending, then those with
        // none (stored -1), in server order. Finally every model's apporder is rewritten to its
        // index.
        if(list!=null) {
            List<NewsColumnModel> positionItems = new ArrayList<>();
            List<NewsColumnModel> listSelect = new ArrayList<>();
            Iterator<NewsColumnModel> iterator = list.iterator();
            while (iterator.hasNext()) {
                NewsColumnModel model = iterator.next();
                // The stored value is used only for ranking; the loop at the end overwrites
                // apporder on every model.
                model.setApporder(RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("keyColumnSelectNUM_".concat(model.getId()), -1));
                if (!"1".equals(model.getCanBeMove())) {
                    if(model.getApporder() < 0){
                        listSelect.add(model);
                    }else{
                        positionItems.add(model);
                    }
                    iterator.remove();
                }
            }

            // Ascending by stored order; Collections.sort is stable, so models with equal stored
            // orders keep their server order.
            Collections.sort(positionItems, (o1, o2) -> o1.getApporder() - o2.getApporder());
            if (!positionItems.isEmpty()) {
                list.addAll(positionItems);
            }

            if(!listSelect.isEmpty()){
                list.addAll(listSelect);
            }

            // Example: A (canBeMove "1"), B (stored 2), C (none) and D (stored 0) become A, D, B,
            // C with apporder 0, 1, 2, 3; stored values only rank items and are not kept as
            // positions.
            int groupSize = list.size();
            for (int i = 0; i < groupSize; i++) {
                list.get(i).setApporder(i);
            }

        }
    }


    //获取问AI固定位置开启时间
    public void getAiFixedTime(String shortUrl) {
        Logger.d("进入网络请求");
        Observable<BaseResponse<Boolean>> observable = mNetWorkModel.getAiFixedTime(shortUrl);

        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        Logger.d("进入onNext:");
                        // Only code 0 with non-null data forwards the server value. For example,
                        // code 0 with true posts true, while code 0 with null data, or any other
                        // code, posts false.
                        if (response.getCode() == 0 && response.getData() != null) {
                            mAiFixedTime.postValue(response.getData());
                            return;
                        }
                        mAiFixedTime.postValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // An error ends idle and also posts false, so observers of mAiFixedTime
                        // get a result on this path too.
                        stateLiveData.postIdle();
                        mAiFixedTime.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // Unlike the column loaders there is no failed flag, so a non-zero code
                        // also ends idle.
                        stateLiveData.postIdle();
                    }
                });
    }
}
