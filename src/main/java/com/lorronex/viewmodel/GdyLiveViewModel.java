/*
 * Obtains a live-service token in two requests and delivers it through mTokenEvent. getToken
 * fetches an access token from getGdyToken and, on an ok response with data, passes it to
 * loginGdy. loginGdy sends the cached user's id, nickname, avatar and a 30-day expiry, then posts
 * the returned token. With no cached user info, loginGdy posts an empty string without calling the
 * server.
 */
package com.lorronex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.network.NetWorkModel;
import com.lorronex.network.entity.GdyLogin;
import com.lorronex.network.entity.GdyToken;
import com.lorronex.news.viewmodel.LiveCommonViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class GdyLiveViewModel extends LiveCommonViewModel {
    NetWorkModel gdyNetWork;
    /**
     * Observed by the UI; it receives either the login token or "" when no user info is cached.
     */
    public SingleLiveEvent<String> mTokenEvent;
    public GdyLiveViewModel(@NonNull Application application) {
        super(application);
        gdyNetWork = new NetWorkModel();
        mTokenEvent = new SingleLiveEvent<>();
    }

    public void getToken() {
        gdyNetWork.getGdyToken()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(GdyLiveViewModel.this)
                .subscribe(new Observer<BaseResponse<GdyToken>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        stateLiveData.postLoading();
                    }
                    @Override
                    public void onNext(@NonNull BaseResponse<GdyToken> gdyTokenBaseResponse) {
                        // A response that is not ok, or has no data, ends the chain without
                        // posting anything to mTokenEvent.
                        if (gdyTokenBaseResponse.isOk() && gdyTokenBaseResponse.getData() != null) {
                            // The access token from the first request becomes the authorization
                            // argument of the second.
                            loginGdy(gdyTokenBaseResponse.getData().getAccess_token());
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    private void loginGdy(String authorization) {
        // Checked first because the nickname and icon lookups below dereference
        // getUserInfoModel().
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
            mTokenEvent.postValue("");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("openid", ResourcePreloadUtil.getPreload().getUserId());
        params.put("nick", ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());
        params.put("avatar", ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon());
        // 30 * 24 * 3600 = 2,592,000 seconds, which is 30 days, sent as a decimal string.
        params.put("expire_in", String.valueOf(30 * 24 * 3600));

        gdyNetWork.loginGdy(authorization, params).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(GdyLiveViewModel.this)
                .subscribe(new Observer<BaseResponse<GdyLogin>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        stateLiveData.postLoading();
                    }
                    @Override
                    public void onNext(@NonNull BaseResponse<GdyLogin> gdyLoginBaseResponse) {
                        // Only an ok response with data posts a token; a failure only resets the
                        // loading state.
                        if (gdyLoginBaseResponse.isOk() && gdyLoginBaseResponse.getData() != null) {
                            mTokenEvent.postValue(gdyLoginBaseResponse.getData().getToken());
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }
}
