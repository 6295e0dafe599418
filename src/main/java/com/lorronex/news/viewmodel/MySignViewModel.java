/*
 * Signs the user in for the day and reads this week's sign-in record. It owns an IntegralViewModel
 * built with the same Application and exposes it so the page can observe its point events. When
 * addSign finishes, whether with success or with an error, it asks that view model for the total
 * points. The week record is fetched only when getWeekSign is called.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.SignEntity;
import com.lorronex.news.network.entity.SignItemEntity;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The sign-in page: signs in for today, then the points (through the IntegralViewModel) and the
 * week's sign-ins are read again.
 */
public class MySignViewModel extends BaseViewModel {

    /** This week's sign-ins, day by day. */
    public SingleLiveEvent<List<SignItemEntity>> mWeekEvent = new SingleLiveEvent<>();

    /**
     * Built here; the page reaches it only through getIntegralViewModel, so it observes the same
     * instance that addSign refreshes.
     */
    private final IntegralViewModel integralViewModel;
    private NetWorkModel mNetWorkModel;

    public MySignViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
        integralViewModel = new IntegralViewModel(application);
    }

    public IntegralViewModel getIntegralViewModel() {
        return integralViewModel;
    }

    /**
     * 签到. Signed in or not (already signed today, say), the total points are read afterwards,
     * and their event reloads the week and the task list.
     */
    public void addSign() {
        mNetWorkModel.addSign()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<SignEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading lasts until the sign-in request ends in onError or onComplete.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<SignEntity> response) {
                        // Only failures that carry a message are shown; success is signalled only
                        // through the points reload.
                        if (response.getCode() != 0 && !TextUtils.isEmpty(response.getMsg())) {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        // The points are read on error too, so the page still gets the current
                        // total when signing fails.
                        integralViewModel.getMineIntegral();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                        // Runs after idle is posted, so a reply without an error always leads to
                        // one points request.
                        integralViewModel.getMineIntegral();
                    }
                });
    }

    /**
     * 本周签到记录
     */
    public void getWeekSign() {
        mNetWorkModel.getWeekSign()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<SignItemEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<SignItemEntity>> response) {
                        if (response.getCode() == 0 && response.getData() != null) {
                            // A failure code or a null list leaves mWeekEvent unsent; errors below
                            // are only logged.
                            mWeekEvent.setValue(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
