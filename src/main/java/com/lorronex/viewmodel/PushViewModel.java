/*
 * Reports the device's vendor push registration to the server. sendPush reads the stored push
 * client id and token and identifies the vendor from a prefix on the token. It strips that prefix
 * and sends the brand key, the rest of the token and the client id through addBrandPushId.
 * onComplete is set to true whether that request finishes or fails.
 */
package com.lorronex.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.network.NetWorkModel;
import com.lorronex.push.PushConstant.PushBrand;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PushViewModel extends BaseViewModel {
    private NetWorkModel mNetWorkModel;
    /**
     * Set to true on both success and error of the report, and never set to false in this class.
     */
    public SingleLiveEvent<Boolean> onComplete = new SingleLiveEvent();
    public PushViewModel(@NonNull Application application) {
        super(application);
        Logger.i("AppChannelModel", "AppChannelModel------>");
        mNetWorkModel = new NetWorkModel();
    }


    public void sendPush( ) {
        String cid = RxDataStoreUtil.Companion.getRxDataStoreUtil().
                getString("app_push_client_id");
        String token= RxDataStoreUtil.Companion.getRxDataStoreUtil().
                getString("app_push_token");
        // Both values must be non-empty; otherwise nothing is sent and onComplete is not fired.
        if(!TextUtils.isEmpty(token)&&!TextUtils.isEmpty(cid)) {
            // Prefixes are tested in the order HW, XM, OPPO, VIVO, HO, and the first match wins. A
            // token of HW's prefix followed by "abc" is sent with HW.getKey() and imei "abc"; a
            // token matching no prefix is not sent.
            if(token.startsWith(PushBrand.HW.getStartStr())) {
                sendServerBrand(PushBrand.HW.getKey(),
                        token.substring(PushBrand.HW.getStartStr().length()),cid);
            }else if(token.startsWith(PushBrand.XM.getStartStr())) {
                sendServerBrand(PushBrand.XM.getKey(),
                        token.substring(PushBrand.XM.getStartStr().length()),cid);
            }else if(token.startsWith(PushBrand.OPPO.getStartStr())) {
                sendServerBrand(PushBrand.OPPO.getKey(),
                        token.substring(PushBrand.OPPO.getStartStr().length()),cid);
            }else if(token.startsWith(PushBrand.VIVO.getStartStr())) {
                sendServerBrand(PushBrand.VIVO.getKey(),
                        token.substring(PushBrand.VIVO.getStartStr().length()),cid);
            }else if(token.startsWith(PushBrand.HO.getStartStr())) {
                sendServerBrand(PushBrand.HO.getKey(),
                        token.substring(PushBrand.HO.getStartStr().length()),cid);
            }
        }
    }



    private void sendServerBrand(String brand,String imei,String cid) {
        // A new NetWorkModel is built for each call rather than using mNetWorkModel. There is no
        // doOnSubscribe, so the subscription is not handed to the view model.
        NetWorkModel networkModel=new NetWorkModel();
        Map<String, String> param = new HashMap<>();
        param.put("brand",brand);
        param.put("imei",imei);
        param.put("cid",cid);
        networkModel.addBrandPushId(param).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NonNull Object o) {

                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are reported the same way as completion, so observers cannot tell
                        // success from failure.
                        onComplete.setValue(true);
                    }
                    @Override
                    public void onComplete() {
                        onComplete.setValue(true);
                    }

                });
    }
}
