/*
 * Logs in with a mobile verification code and passes the resulting access token to the inherited
 * SettingLoginViewModel logic. loginByMobileCode first clears the stored token, then posts loading
 * while the request runs. On code 0 it saves the token in ResourcePreloadUtil and calls
 * getUserInfo; any other code shows the server message as a toast.
 */
package com.lorronex.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.network.NetWorkModel;
import com.lorronex.news.model.LoginModel;
import com.lorronex.news.network.entity.TokenEntity;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ELoginViewModel extends SettingLoginViewModel {
    private final NetWorkModel eLogNetWork;

    public ELoginViewModel(@NonNull Application application) {
        super(application);
        this.eLogNetWork = new NetWorkModel();
    }

    public void loginByMobileCode(Map<String, String> body) {
        // Clearing before the request means a failed login leaves no stored token from an earlier
        // session.
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
        eLogNetWork.loginByMobileCode(body)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new Observer<BaseResponse<TokenEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<TokenEntity> tokenModelBaseResponse) {
                // getLoginModel comes from the parent class; a null result skips all handling of
                // the response.
                LoginModel loginModel = getLoginModel(tokenModelBaseResponse);
                if (loginModel != null) {
                    if (loginModel.getCode() == 0) {
                        //登录获取token
                        synchronized (getApplication()) {
                            String token = tokenModelBaseResponse.getData().getAccess_token();
                            // The token is stored even when empty, so it replaces the previous
                            // value, but getUserInfo is called only when it is non-empty.
                            ResourcePreloadUtil.getPreload().setToken(token);
                            if (!TextUtils.isEmpty(token)) {
                                getUserInfo(token);
                            }
                        }
                    } else {
                        ToastUtils.showShort(loginModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                // The error is logged and loading is cleared; no message is shown to the user
                // here.
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {

                }
            }

            @Override
            public void onComplete() {
                stateLiveData.postIdle();
            }
        });
    }
}
