/*
 * Loads the app's channel configuration and saves it in the shared RxDataStoreUtil store.
 * getAppChannel picks the source from the stored "first_pop_service" flag. While the flag is
 * false, it parses the local config.json read through GetJsonDataUtil. Once the flag is true, it
 * fetches the configuration from the server for the current site channel id. Both paths save the
 * entity under "app_channel_config" and write three agreement links under fixed keys when the
 * entity has a non-null getGobal().getUrls(). Only the network path also sets the festival and
 * gray theme flags on ResourcePreloadUtil and fires a theme refresh.
 */
package com.lorronex.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.GetJsonDataUtil;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.network.NetWorkModel;
import com.lorronex.news.network.entity.AppChannelEntity;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AppChannelModel extends BaseViewModel {
    /**
     * Network layer used by getNetworkAppChannel, created once in the constructor.
     */
    private NetWorkModel mNetWorkModel;
    public AppChannelModel(@NonNull Application application) {
        super(application);
        Logger.i("AppChannelModel", "AppChannelModel------>");
        mNetWorkModel = new NetWorkModel();
    }

    public void getAppChannel( ) {
        // Defaults to false when the key has never been written, so a fresh store takes the
        // local-file branch.
        boolean firstPopService=RxDataStoreUtil.Companion.getRxDataStoreUtil().
                getBoolean("first_pop_service", false);
        if(!firstPopService){
            try{
                // Any exception from reading or parsing is swallowed by the catch below, so keys
                // already written before the failure stay and later ones are skipped.
                String json = (new GetJsonDataUtil()).getJson(getApplication(), "config.json");
                if (!TextUtils.isEmpty(json)) {
                    AppChannelEntity config = (new Gson()).fromJson(json, AppChannelEntity.class);
                    // put runs before the null check on config, so it receives whatever fromJson
                    // returned.
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_channel_config", config);
                    // The link values are constants; the urls object only decides whether they are
                    // written at all.
                    if(config!=null&&config.getGobal()!=null&&config.getGobal().getUrls()!=null){
                        //隐私协议
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_privacy_agreement",
                                "https://static.example/agreement/ysandroid.html");
                        //注册服务
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_service_agreement",
                                "https://static.example/agreement/fw.html");
                        //注销账号
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_show_cancellation",
                                "https://static.example/agreement/zs.html");
                    }
                }
            } catch (Exception ex) { }
        }else{
            // Loading and idle states are reported through stateLiveData by the observer in
            // getNetworkAppChannel.
            getNetworkAppChannel( );
        }
    }

    private void getNetworkAppChannel(){
        Logger.d("进入网络请求");
        // This view model is passed as the doOnSubscribe consumer, so it receives the request's
        // Disposable.
        mNetWorkModel.getAppChannel(OperatingEnvironmentUtil.getSiteChannelId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(AppChannelModel.this)
                .subscribe(new Observer<BaseResponse<AppChannelEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<AppChannelEntity> response) {
                        Logger.d("进入onNext:");
                        // A response with a non-zero code stores nothing; onComplete still clears
                        // the loading state.
                        if(response.getCode()==0) {
                            if(response!=null&&response.getData()!=null) {
                                // When the theme object is absent, the preload flags keep whatever
                                // values they had before.
                                if(response.getData().getTheme()!=null) {
                                    // Each case sets both flags. For example, moving from theme 3
                                    // to theme 4 turns festival off as gray turns on, and any
                                    // other value clears both.
                                    switch (response.getData().getTheme().getTheme()) {
                                        case 3://春节
                                            ResourcePreloadUtil.getPreload().setFestival(true);
                                            ResourcePreloadUtil.getPreload().setGray(false);
                                            break;
                                        case 4://灰色模式
                                            ResourcePreloadUtil.getPreload().setFestival(false);
                                            ResourcePreloadUtil.getPreload().setGray(true);
                                            break;
                                        default:
                                            ResourcePreloadUtil.getPreload().setFestival(false);
                                            ResourcePreloadUtil.getPreload().setGray(false);
                                            break;
                                    }
                                }
                                // Overwrites the entity that the config.json path may have stored
                                // under the same key.
                                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_channel_config", response.getData());
                                if(response.getData().getGobal()!=null&&response.getData().getGobal().getUrls()!=null){
                                    //隐私协议
                                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_privacy_agreement",
                                            "https://static.example/agreement/ysandroid.html");
                                    //注册服务
                                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_service_agreement",
                                            "https://static.example/agreement/fw.html");
                                    //注销账号
                                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("config_show_cancellation",
                                            "https://static.example/agreement/zs.html");
                                }
                                // Fired after the flags and config are saved, so listeners can
                                // read the new values.
                                EventFactory.getEventFactory().refreshTheme();//刷新主题
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Error mapping happens in exceptionTransformer; this method only resets
                        // the loading state.
                        stateLiveData.postIdle();
                    }
                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Removes only the stored entity; the three agreement link keys stay in the store.
     */
    public void clearAppChannel( ) {
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("app_channel_config");
    }
}
