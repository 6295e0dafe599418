/*
 * Loads one page of the follow or fan list per load call, using the pageNo and pageSize kept by
 * BaseListViewModel. The reply is turned into NewsModel rows by the model factory before being
 * handed to onLoadListSuccess. Failure codes and errors post an error state and show the message,
 * and three error codes post a no-network state instead. A FollowVM built with the same
 * Application is exposed so that rows can follow or unfollow.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.network.entity.UserListEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through the users that the current user follows ("follow") or that follow them ("fan");
 * followVM follows and unfollows from the rows.
 */
public class UserListVM extends BaseListViewModel<NewsModel> {

    /**
     * Exposed so the page observes its events directly; nothing here changes the list when a
     * follow succeeds.
     */
    public FollowVM followVM;

    private NetWorkModel mNetWorkModel;

    public UserListVM(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
        followVM = new FollowVM(application);
    }

    /**
     * params[0] is "follow" for the followed users; anything else loads the fans.
     */
    @Override
    protected void load(String... params) {
        // An empty params array also loads the fans.
        boolean follows = params.length > 0 && "follow".equals(params[0]);
        Map<String, String> map = new HashMap<>(2);
        // pageNo and pageSize are read when load runs, so the page to fetch must be set before the
        // call.
        map.put("page", String.valueOf(pageNo));
        map.put("size", String.valueOf(pageSize));
        // Both endpoints take the same query, and the observer treats both replies as the same
        // page shape.
        Observable observable = follows ? mNetWorkModel.getMyFollow(map) : mNetWorkModel.getMyFans(map);
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageEntity<UserListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Idle, not loading, is posted when the request starts.
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<PageEntity<UserListEntity>> response) {
                        if (response.getCode() == 0) {
                            // Type 0 reads the followed user of each entry, 1 the following one.
                            NewsPageModel<List<NewsModel>> pageModel = NewsModelFactory.getNewsModelFactory()
                                    .getMyFollowUsers(response.getData(), follows ? 0 : 1);
                            onLoadListSuccess(pageModel.getData());
                        } else {
                            // A failure code posts the error state, with a toast only when the
                            // server sent a message.
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMsg()))
                                ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            // The toast is shown for every ResponseException, whatever its code.
                            ToastUtils.showShort(exception.message);
                            // Codes 1002, 1003 and 1005 post the no-network state; e.g. code 1003
                            // shows its message and then calls postNoNet, while any other code
                            // posts the error state.
                            if (1002 == exception.code || 1003 == exception.code || 1005 == exception.code) {
                                stateLiveData.postNoNet();
                            } else {
                                stateLiveData.postError();
                            }
                        } else {
                            // Errors that are not a ResponseException show no toast, only the
                            // error state.
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
