package com.lorronex.ad.net;

import com.lorronex.common.base.BaseModel;
import com.lorronex.common.utils.RetrofitClient;

import io.reactivex.Observable;

import java.util.List;

/**
 * Thin wrapper over ADServiceI: each call is signed with fresh HttpHelper headers for the current
 * site id, and the Observable is handed back without subscribing.
 */
public class NetWorkModel extends BaseModel {

    public Observable getADSpace() {
        return RetrofitClient.getInstance().create(ADServiceI.class).getADSpace(HttpHelper.getADHeaders(), HttpHelper.AD_SITE_ID);
    }

    public Observable getADList() {
        return RetrofitClient.getInstance().create(ADServiceI.class).getADList(HttpHelper.getADHeaders(), HttpHelper.AD_SITE_ID);
    }

    /**
     * @param behaviors ADBehavior 记录
     */
    public Observable updateAD(List behaviors) {
        return RetrofitClient.getInstance().create(ADServiceI.class).updateAD(HttpHelper.getADHeaders(), behaviors);
    }
}
