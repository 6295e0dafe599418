package com.lorronex.common.event;

import androidx.lifecycle.MutableLiveData;

/**
 * The load state of a page. Each post goes through postValue, so it may be called from any
 * thread; observers of stateEnumMutableLiveData get it on the main thread.
 */
public class StateLiveData {

    public enum StateEnum {
        Idle,
        Loading,
        Success,
        Error,
        NoNet,
        NoData,
        NoMoreData
    }

    public final MutableLiveData<StateEnum> stateEnumMutableLiveData = new MutableLiveData<>();

    public void postIdle() {
        stateEnumMutableLiveData.postValue(StateEnum.Idle);
    }

    public void postLoading() {
        stateEnumMutableLiveData.postValue(StateEnum.Loading);
    }

    public void postSuccess() {
        stateEnumMutableLiveData.postValue(StateEnum.Success);
    }

    public void postError() {
        stateEnumMutableLiveData.postValue(StateEnum.Error);
    }

    public void postNoNet() {
        stateEnumMutableLiveData.postValue(StateEnum.NoNet);
    }

    public void postNoData() {
        stateEnumMutableLiveData.postValue(StateEnum.NoData);
    }

    public void postNoMoreData() {
        stateEnumMutableLiveData.postValue(StateEnum.NoMoreData);
    }
}
