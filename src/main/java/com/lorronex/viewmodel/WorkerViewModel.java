/*
 * Loads a reporter's profile page: a special entity for a model, a paged news list for a column,
 * and the profile article found in that list. getWorkerModelByColumn fetches page pageNo and feeds
 * the list to onLoadListSuccess, which picks the list state from the page number and result size.
 * When the response has a block with the PROFILE show type, its first story id goes to
 * getNewsDetail, whose content is sent to mProfileEvent. loadMoreWorkerList advances pageNo before
 * fetching, except after a failed later page: mRetryPage marks that case so the same page is
 * requested again.
 */
package com.lorronex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.SpecialModel;
import com.lorronex.news.network.entity.NewsBlocksEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.SpecialEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.lorronex.news.viewmodel.SpecialDetailViewModel;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WorkerViewModel extends SpecialDetailViewModel {
    /**
     * Receives each loaded list: for the first page only when it is non-empty, and for a later
     * page whenever it is non-null.
     */
    public SingleLiveEvent<List<NewsModel>> mListEvent;
    /**
     * Number of the first page. A pageNo equal to it is treated as an initial load by
     * onLoadListSuccess and by the retry logic.
     */
    public int defaultPage=0;
    /**
     * Page number sent with the next list request; within this class only loadMoreWorkerList
     * changes it.
     */
    public int pageNo =0;
    /**
     * A page with fewer items than this is treated as the last one.
     */
    public int pageSize = Constant.PAGE_SIZE;
    public SingleLiveEvent<SpecialModel> mWorkerEvent;
    public SingleLiveEvent<String> mProfileEvent;

    public WorkerViewModel(@NonNull Application application) {
        super(application);
        mListEvent = new SingleLiveEvent<>();
        mWorkerEvent=new SingleLiveEvent<>();
        mProfileEvent = new SingleLiveEvent<>();
    }

    public int getPageNo() {
        return pageNo;
    }

    /** Set when a later page failed, so the next load-more asks for that page again. */
    private boolean mRetryPage;

    /**
     * pageNo is moved forward before the request, so the fetch uses the new page number, unless
     * the last later page failed.
     */
    public void loadMoreWorkerList(String columnId) {
        // Example: page 2 fails and mRetryPage becomes true; the next call clears the flag and
        // fetches page 2 again instead of page 3.
        if (mRetryPage) {
            mRetryPage = false;
        } else {
            pageNo += 1;
        }
        getWorkerModelByColumn(columnId);
    }

    public void getWorkerData(NewsModel newsModel) {
        mNetWorkModel.getSpecialChildrenBySpecialId(newsModel.getId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(WorkerViewModel.this)
                .subscribe(new Observer<BaseResponse<SpecialEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<SpecialEntity> specialRsp) {
                        Logger.d("进入onNext:");
                        // A non-zero code posts an error state. onComplete still runs after that
                        // but keeps the error state.
                        if (specialRsp.getCode()== 0) {
                            // The entity is converted by NewsModelFactory.getWorkerData before it
                            // is set on mWorkerEvent.
                            mWorkerEvent.setValue(NewsModelFactory.getFactory().
                                    getWorkerData(specialRsp.getData()));

                        } else {
                            failed = true;
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + specialRsp.getCode());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A ResponseException shows its message as a toast; other errors are only
                        // logged.
                        Logger.e("进入onError:"+e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(  ( (ResponseException) e).message);
                        }
                    }

                    // Declared on the anonymous observer, so each request tracks its own failure.
                    private boolean failed;

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 获取记者个人主页新闻
     * @param poId
     */
    public void getWorkerModelByColumn(String poId) {
        // Uses the current pageNo, so a caller must set the page first, as loadMoreWorkerList
        // does.
        mNetWorkModel.getNewsListByParams(poId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(WorkerViewModel.this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(@NonNull BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {

                            List<NewsModel> list = new ArrayList();
                            // The page's items are copied into a new list before being handed to
                            // onLoadListSuccess.
                            list.addAll((Collection) NewsModelFactory.getFactory().
                                    getOnlyNewsPageModel(response.getData(), -1).getData());
                            // The list state is posted before the profile lookup starts.
                            onLoadListSuccess(list);

                            if(response.getData() != null && response.getData().getBlocks() != null) {
                                for(NewsBlocksEntity blocksEntity : response.getData().getBlocks()) {
                                    // Only the first block with the PROFILE show type is used; the
                                    // loop breaks on it even when its story list is empty.
                                    if(blocksEntity.getContentShowType() != null &&
                                            blocksEntity.getContentShowType().intValue() == Constant.BlockContentShowType.PROFILE.getId()) {
                                        //只获取  其实也只有一条
                                        if(blocksEntity.getStoryList() != null && blocksEntity.getStoryList().size() > 0)
                                            getNewsDetail(((NewsStoryEntity) blocksEntity.getStoryList().get(0)).getId());
                                        break;
                                    }
                                }
                            }
                        } else {
                            // The retry flag is set only for later pages. pageNo 0 gives false,
                            // and pageNo 3 gives true, so the next load-more asks for page 3
                            // again.
                            mRetryPage = pageNo > defaultPage;
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRetryPage = pageNo > defaultPage;
                        // The flag is set before BaseNetObserver handles the rest of the error.
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取记者个人主页详情
     * @param columnId
     */
    public void getNewsDetail(String columnId) {
        mNetWorkModel.getNewsDetailById(columnId, false, false)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(WorkerViewModel.this)
                .subscribe(new Observer<BaseResponse<NewsStoryEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Logger.d("进入onSubscribe:");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<NewsStoryEntity> newsStoryEntityBaseResponse) {
                        Logger.d("进入onNext:");
                        if(newsStoryEntityBaseResponse.getCode() == 0) {
                            // The detail model's content string is what profile observers receive.
                            mProfileEvent.setValue(NewsModelFactory.getFactory().
                                    getNewsDetailModel(newsStoryEntityBaseResponse.getData()).getContent());
                        } else {
                            failed = true;
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("进入onError:"+e.getMessage(), e);
                        // Loading is cleared, but no error state is posted for a transport
                        // failure.
                        stateLiveData.postIdle();
                    }

                    private boolean failed;

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete:");
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    protected void onLoadListSuccess(List<NewsModel> result) {
        // On the first page, a null or empty result posts no-data and leaves mListEvent untouched.
        // Fewer than pageSize items posts no-more-data, a full page posts success, and the list is
        // delivered in both of those cases.
        if (pageNo == defaultPage) {
            if (result != null) {
                if (result.isEmpty()) {
                    stateLiveData.postNoData();
                } else {
                    if (result.size() < pageSize) {
                        stateLiveData.postNoMoreData();
                    } else {
                        stateLiveData.postSuccess();
                    }
                    mListEvent.setValue(result);
                }
            } else {
                stateLiveData.postNoData();
            }
        } else {
            // On later pages, a null, empty or short result posts no-more-data and a full page
            // posts success. For example, a later page of 7 items with a larger pageSize posts
            // no-more-data and still delivers the 7 items.
            if (result == null) {
                stateLiveData.postNoMoreData();
            } else {
                if (result.isEmpty()) {
                    stateLiveData.postNoMoreData();
                } else {
                    if (result.size() < pageSize) {
                        stateLiveData.postNoMoreData();
                    } else {
                        stateLiveData.postSuccess();
                    }
                }
                mListEvent.setValue(result);
            }

        }
    }
}
