package com.lorronex.network;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.network.entity.GdyLogin;
import com.lorronex.network.entity.GdyToken;
import com.lorronex.news.network.entity.AppChannelEntity;
import com.lorronex.news.network.entity.TokenEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The app module's endpoints: channel config, one-click login, live platform login and push ids.
 */
public interface NetworkServiceI {

    //获取APP频道配置
    @GET("/mps-web/api/v1/channels/{channelId}/app-config")
    Observable<BaseResponse<AppChannelEntity>> getAppChannel(@Path("channelId") String channelId);

    //一键登录
    @POST("/ucs/api/v1/oauth/mobile-token")
    Observable<BaseResponse<TokenEntity>> loginByMobileCode(@Body Map<String, String> body);

    //获取直播平台token
    @GET("/gdy/api/v1/token")
    Observable<BaseResponse<GdyToken>> getGdyToken();

    //直播平台登录，用直播平台的 token 而不是用户 token
    @FormUrlEncoded
    @Headers("showToken: false")
    @POST("/gdy/api/v1/login")
    Observable<BaseResponse<GdyLogin>> loginGdy(@Header("Authorization") String authorization,
                                                @FieldMap Map<String, String> params);

    //绑定厂商推送id
    @POST("/ucs/api/v1/imei/brand/add")
    Observable<BaseResponse> addBrandPushId(@Body Map<String, String> map);
}
