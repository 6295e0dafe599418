package com.lorronex.common.http;

import com.lorronex.common.event.StateLiveData;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for calls that report into a page's StateLiveData. Subclasses handle onNext; a failure
 * posts NoNet for the network, HTTP, certificate and timeout codes of ExceptionHandle and Error
 * for anything else.
 */
public abstract class BaseNetObserver<T> implements Observer<T> {

    protected final StateLiveData stateLiveData;

    public BaseNetObserver(StateLiveData stateLiveData) {
        this.stateLiveData = stateLiveData;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("进入onError:" + e.getMessage(), e);
        if (e instanceof ResponseException) {
            int code = ((ResponseException) e).code;
            if (code == ExceptionHandle.ERROR.NETWORK_ERROR || code == ExceptionHandle.ERROR.HTTP_ERROR
                    || code == ExceptionHandle.ERROR.SSL_ERROR || code == ExceptionHandle.ERROR.TIMEOUT_ERROR) {
                stateLiveData.postNoNet();
                return;
            }
        }
        stateLiveData.postError();
    }

    @Override
    public void onComplete() {
    }
}
