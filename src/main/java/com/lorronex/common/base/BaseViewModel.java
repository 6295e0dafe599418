package com.lorronex.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.lorronex.common.event.StateLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Holds the page state that the views observe. As a Consumer it takes the Disposable of each call
 * passed to doOnSubscribe(this), and disposes them all when the view model is cleared.
 */
public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver, Consumer<Disposable> {

    public final StateLiveData stateLiveData = new StateLiveData();

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public StateLiveData getSubscribeState() {
        return stateLiveData;
    }

    @Override
    public void accept(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }
}
