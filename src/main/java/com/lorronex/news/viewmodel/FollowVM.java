/*
 * Sends follow and unfollow requests for two kinds of target, media accounts and users, through
 * one shared request method. On a code-0 reply, the signed-in user's follow state for that id is
 * saved to or removed from the local state database, and then the id is published. Any other code
 * shows the server's message instead. The loading state is posted on subscribe and set back to
 * idle on completion or error.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.network.NetWorkModel;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Follows and unfollows media accounts and users. A code-0 answer is written to the local state
 * database first, then the id is sent on followEvent or cancelFollowEvent.
 */
public class FollowVM extends BaseViewModel {

    /**
     * Receives the id only after the database write, so observers that read the state database
     * already see the new follow.
     */
    public SingleLiveEvent<String> followEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> cancelFollowEvent = new SingleLiveEvent<>();

    private NetWorkModel mNetWorkModel;

    public FollowVM(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * 关注媒体号
     */
    public void followMedia(String mediaId) {
        request(mNetWorkModel.followMedia(mediaId), StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, mediaId, true);
    }

    /**
     * 取消关注媒体号
     */
    public void removeMedia(String mediaId) {
        request(mNetWorkModel.cancelFollowMedia(mediaId), StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, mediaId, false);
    }

    /**
     * 关注用户
     */
    public void followUser(String userId) {
        request(mNetWorkModel.followUser(userId), StateDatabaseFactory.ModuleType.USER_FOLLOW, userId, true);
    }

    /**
     * 取消关注用户
     */
    public void cancelFollowUser(String userId) {
        request(mNetWorkModel.cancelFollowUser(userId), StateDatabaseFactory.ModuleType.USER_FOLLOW, userId, false);
    }

    /**
     * module names the kind of target in the state database, and follow chooses between saving and
     * deleting.
     */
    private void request(Observable observable, StateDatabaseFactory.ModuleType module, String id, boolean follow) {
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is posted before the request goes out; onError and onComplete
                        // both reset it to idle.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 0) {
                            // The state row is keyed by the signed-in user as well as by the
                            // target id.
                            String userId = ResourcePreloadUtil.getPreload().getUserId();
                            if (follow) {
                                StateDatabaseFactory.getITEM().saveByStateModel(module, userId, id, StateDatabaseFactory.StateType.FOLLOW);
                                followEvent.setValue(id);
                            } else {
                                StateDatabaseFactory.getITEM().delByStateModel(module, userId, id, StateDatabaseFactory.StateType.FOLLOW);
                                // Mirrors the follow branch: the row is deleted first, then the id
                                // is sent.
                                cancelFollowEvent.setValue(id);
                            }
                        } else if (!TextUtils.isEmpty(response.getMsg())) {
                            // A failure code with an empty message is dropped silently, and no
                            // event fires.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors post no event and no toast; only the state goes back to idle.
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }
}
