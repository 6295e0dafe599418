/*
 * A view model that creates a NetWorkModel in its constructor and declares subscribeLive and a
 * private unSubscribeLive, each taking an object id.
 */
package com.lorronex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.network.NetWorkModel;

public class LiveViewModel extends BaseViewModel {
    private NetWorkModel mNetWorkModel;

    public LiveViewModel(@NonNull Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    public void subscribeLive(String objectId) {

    }

    private void unSubscribeLive(String objectId) {

    }

}
