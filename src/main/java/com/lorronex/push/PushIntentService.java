package com.lorronex.push;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

/**
 * The push service's callbacks: this install's client id, and the device token of the phone's
 * vendor channel, which comes with its brand's prefix (PushConstant.PushBrand). PushViewModel sends
 * both to the server once both are stored.
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_push_client_id", clientid);
    }

    @Override
    public void onReceiveDeviceToken(Context context, String deviceToken) {
        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_push_token", deviceToken);
    }
}
