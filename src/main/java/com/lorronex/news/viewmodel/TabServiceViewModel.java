/*
 * Fetches the service and paid columns for the current site channel and publishes the list on
 * mEvent. stateLiveData moves to loading on subscribe, success when data arrives and idle on
 * completion. A failure sets the error state and shows a toast for a ResponseException.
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
import com.lorronex.news.entity.ServicesModel;
import com.lorronex.news.network.NetWorkModel;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @describe Tab 栏目管理
 */
public class TabServiceViewModel extends BaseViewModel {
    /**
     * 服务栏目和付费栏目集合
     */
    public SingleLiveEvent<List<ServicesModel>> mEvent = new SingleLiveEvent<>();
    /**
     * Each ViewModel instance owns its own network model.
     */
    private NetWorkModel mNetWorkModel = new NetWorkModel();

    public TabServiceViewModel(Application application) {
        super(application);
    }

    /**
     * 获取 付费和服务栏目数据
     */
    public void getServiceData() {
        Logger.d("获取tab 页面服务");
        // The channel id comes from OperatingEnvironmentUtil, so the columns returned depend on
        // the running site.
        mNetWorkModel.getTabService(OperatingEnvironmentUtil.getSiteChannelId()).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ServicesModel>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        //请求时在状态View中显示加载中布局
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ServicesModel>> listBaseResponse) {
                        Logger.d("进入onNext:");
                        stateLiveData.postSuccess();
                        // The data list is published with postValue, and may be null if the reply
                        // carries no data.
                        mEvent.postValue(listBaseResponse.getData());
                        stateLiveData.postSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        //请求出错时在状态View中显示出错布局
                        stateLiveData.postError();
                        //请求出错，处理相关逻辑
                        if (e instanceof ResponseException) {
                            // Only a ResponseException produces a toast; other errors leave just
                            // the error layout and the log entry.
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // On a normal finish, idle follows the success state posted in onNext.
                        stateLiveData.postIdle();
                    }
                });
    }


}
