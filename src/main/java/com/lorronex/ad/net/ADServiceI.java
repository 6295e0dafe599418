package com.lorronex.ad.net;

import com.lorronex.ad.net.entity.ADEntity;
import com.lorronex.ad.net.entity.ADSpaceList;
import com.lorronex.common.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The ad platform's endpoints, under HttpHelper.AD_ROUTE; every request carries the signed
 * headers of HttpHelper.getADHeaders.
 */
public interface ADServiceI {

    //获取广告位
    @GET("/" + HttpHelper.AD_ROUTE + "/api/v1/sites/{siteId}/ad-spaces")
    Observable<BaseResponse<ADEntity>> getADSpace(@HeaderMap Map<String, String> headers, @Path("siteId") String siteId);

    //获取各广告位的广告
    @GET("/" + HttpHelper.AD_ROUTE + "/api/v1/sites/{siteId}/ad-items")
    Observable<BaseResponse<List<ADSpaceList>>> getADList(@HeaderMap Map<String, String> headers, @Path("siteId") String siteId);

    //上报广告行为，返回收下的条数
    @POST("/" + HttpHelper.AD_ROUTE + "/api/v1/behaviors")
    Observable<BaseResponse<Integer>> updateAD(@HeaderMap Map<String, String> headers, @Body List behaviors);
}
