/*
 * Loads a media entity's details and an integer for a publisher, and exposes both through
 * single-fire events. getPublishByMedia handles only onNext and leaves subscription, error and
 * completion to BaseNetObserver, which is built with stateLiveData. getDetail manages the state
 * itself: loading at subscribe, then success or error based on the response code. It also fires
 * mCompleteEvent when the stream completes.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MediaViewModel extends BaseViewModel {

    public SingleLiveEvent<MediaEntity> mDetailEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> mCompleteEvent = new SingleLiveEvent<>();

    /**
     * Carries the Integer data from a successful getPublishByMedia response.
     */
    public SingleLiveEvent<Integer> mPublisherEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> mZanCntEvent = new SingleLiveEvent<>();

    private NetWorkModel mNetWorkModel = new NetWorkModel();

    public MediaViewModel(Application application) {
        super(application);
    }

    public void getPublishByMedia(String id){
        mNetWorkModel.getPublishByMedia(id).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new BaseNetObserver<BaseResponse<Integer>>(stateLiveData) {

            @Override
            public void onNext(BaseResponse<Integer> response) {
                if (response.getCode() == 0) {
                    mPublisherEvent.postValue(response.getData());
                } else {
                    stateLiveData.postError();
                }
            }
        });
    }
    public void getDetail(String id) {
        mNetWorkModel.getMediaDetail(id).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<MediaEntity>>() {
            // Set when the response code is non-zero, so that onComplete does not overwrite the
            // posted error with success.
            private boolean mFailed;
            @Override
            public void onSubscribe(Disposable d) {
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<MediaEntity> response) {
                if (response.getCode() == 0) {
                    // On success, success is posted here and again from onComplete, because
                    // mFailed stays false.
                    stateLiveData.postSuccess();
                    mDetailEvent.setValue(response.getData());
                } else {
                    mFailed = true;
                    stateLiveData.postError();
                    // On failure a MediaEntity is still emitted, with an empty first argument and
                    // the server message as the second, so the detail observer receives the
                    // message. For example, a code of 1 posts error, sets mFailed, and emits this
                    // entity; onComplete then skips success but still fires mCompleteEvent.
                    MediaEntity entity = new MediaEntity("", response.getMessage());
                    mDetailEvent.setValue(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postError();
                if (e instanceof ResponseException) {
                    ResponseException exception = (ResponseException) e;
                    ToastUtils.showShort(exception.message);
                }
            }

            @Override
            public void onComplete() {
                if (!mFailed) {
                    stateLiveData.postSuccess();
                }
                // Fires on every normal completion, whether the code was 0 or not. It does not
                // fire after onError, because an Rx observer receives either onComplete or
                // onError, never both.
                mCompleteEvent.postValue(true);
            }
        });
    }

}
