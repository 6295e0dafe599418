package com.lorronex.network;

import com.lorronex.common.base.BaseModel;
import com.lorronex.common.utils.RetrofitClient;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Thin wrapper over the app module's NetworkServiceI: each method hands back the Observable of
 * its endpoint without subscribing.
 */
public class NetWorkModel extends BaseModel {

    /**
     * 获取APP频道配置
     * @param channelId 站点频道id
     */
    public Observable getAppChannel(String channelId) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getAppChannel(channelId);
    }

    /**
     * 一键登录，body 为运营商 token 与 gyuid
     */
    public Observable loginByMobileCode(Map<String, String> body) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).loginByMobileCode(body);
    }

    public Observable getGdyToken() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getGdyToken();
    }

    /**
     * @param authorization getGdyToken 得到的 access token
     */
    public Observable loginGdy(String authorization, Map<String, String> params) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).loginGdy(authorization, params);
    }

    public Observable addBrandPushId(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).addBrandPushId(map);
    }
}
