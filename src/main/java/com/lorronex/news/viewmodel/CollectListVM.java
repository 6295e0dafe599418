/*
 * Drives a paged list of the user's collected articles and the deletion of single entries. load
 * ignores its arguments and calls getCollect, which requests one page using pageNo and pageSize
 * from BaseListViewModel and passes the converted rows to onLoadListSuccess. Deletion runs
 * separately and, when it succeeds, emits the removed article id through mCollectEvent. Both
 * requests use plain Observers, so list states are posted here rather than by a shared observer.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.CollectEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectListVM extends BaseListViewModel<NewsModel> {

    /**
     * Carries the id of an article whose deletion the server accepted with code 0.
     */
    public SingleLiveEvent<String> mCollectEvent = new SingleLiveEvent<>();

    private NetWorkModel mNetWorkModel;

    public CollectListVM(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    @Override
    protected void load(String... params) {
        getCollect();
    }

    /**
     * 删除 收藏文章
     */

    public void delNewsModelCollection(String articleId) {
        // A non-zero code or a request failure produces no event and no state change, so callers
        // see only successful deletions.
        mNetWorkModel.deleteCollectArticle(articleId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {

                        if (response.getCode() == 0) {
                            mCollectEvent.setValue(articleId);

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
     * 获取 收藏列表
     */
    public void getCollect() {
        // Requests one page of collected articles; the map's capacity of 2 fits its two entries,
        // page and size.
        Map<String, String> map = new HashMap<>(2);
        map.put("page", String.valueOf(pageNo));
        map.put("size", String.valueOf(pageSize));
        mNetWorkModel.getCollectArticleList(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageEntity<CollectEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The state is set to idle, not loading, when the request starts.
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<PageEntity<CollectEntity>> response) {
                        if (response.getCode() == 0) {
                            // NewsModelFactory converts the server page into a NewsPageModel, and
                            // only its data list reaches the base list handling.
                            NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getNewsModelFactory()
                                    .getCollectArticleList(response.getData());
                            onLoadListSuccess(pageModel.getData());
                        } else {
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMsg()))
                                ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Every ResponseException shows its message as a toast. Codes 1002, 1003
                        // and 1005 then post no network, and any other code posts an error. Unlike
                        // the affairs column request, 1006 counts as a general error here.
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                            if (1002 == exception.code || 1003 == exception.code || 1005 == exception.code) {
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

                    }
                });
    }

}
