/*
 * Loads the child items of a special topic and publishes them on mEvent as a SpecialModel built by
 * the factory. A reply with code 0 counts as success. Any other code posts the error state and
 * sets a per-request flag, which keeps onComplete from replacing that error with idle. Transport
 * or parsing failures go to onError instead, which returns to idle and shows a toast for a
 * ResponseException.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.SpecialModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.SpecialEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @describe 专题详情页面
 */
public class SpecialDetailViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    /**
     * 专题数据更新通知
     */
    public SingleLiveEvent<SpecialModel> mEvent = new SingleLiveEvent<>();
    /**
     * 网络请求数据类
     */
    protected NetWorkModel mNetWorkModel = new NetWorkModel();


    /**
     * Only the Application is needed; each instance creates its own NetWorkModel.
     */
    public SpecialDetailViewModel(Application application) {
        super(application);
    }

    /**
     * 加载专题下的子数据
     */
    public void getSpecialChildrenBySpecialId(NewsModel childrenModel) {
        // The topic is fetched by the id of the given model, which must be non-null.
        mNetWorkModel.getSpecialChildrenBySpecialId(childrenModel.getId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<SpecialEntity>>() {
                    // A new observer is created for each call, so this flag starts false for every
                    // request.
                    private boolean mFailed;

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        //请求时在状态View中显示加载中布局
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<SpecialEntity> response) {
                        Logger.d("进入onNext:");
                        // A code other than 0 is treated as failure even when data is present, and
                        // nothing is published on mEvent.
                        if (response.getCode() == 0) {
                            SpecialModel specialModel = NewsModelFactory.getFactory().getSpecialModel(response.getData());
                            mEvent.setValue(specialModel);
                        } else {
                            mFailed = true;
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            // A ResponseException carries a user-facing message, which is shown as
                            // a short toast; other errors are only logged.
                            ToastUtils.showShort(((ResponseException) e).message);
                        }

                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // onComplete runs after onNext, so idle is posted after the success event
                        // and the error state is kept.
                        if (!mFailed) {
                            stateLiveData.postIdle();
                        }
                    }
                });
    }
}
