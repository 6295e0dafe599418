/*
 * Declares the Retrofit endpoints used by the upload and statistics code. These are a one-shot
 * multipart file upload, and a three-step chunked upload: open a task per bucket, PUT each part to
 * the task, then PUT completion by bucket and uuid. It also declares three statistics reports. The
 * upload and behavior calls return Observables of BaseResponse, while the two login reports return
 * Completable, so their callers only learn success or failure.
 */
package com.lorronex.common.network;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.network.entity.UpdateBlockEntity;
import com.lorronex.common.network.entity.UpdateEntity;
import com.lorronex.common.network.entity.UpdateTaskEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface NetworkServiceI {


    /**
     * 图片上传,支持多图上传
     */
    @Multipart
    @POST("/moss/api/v1/buckets/{bucketId}/file-objects")
    Observable<BaseResponse<UpdateEntity>> updateFile(@Path("bucketId")String bucketId, @PartMap Map<String, RequestBody> file, @Part List<MultipartBody.Part> list, @QueryMap Map<String, String> map);

    /**
     * 申请块上传
     */
    @POST("/moss/api/v1/buckets/{bucketId}/upload-tasks")
    Observable<BaseResponse<UpdateTaskEntity>> uploadBlockTask(@Path("bucketId") String bucketId, @Body Map<String, String> params);


    /**
     * 上传分块，每个分块独立上传
     */
    @Multipart
    @PUT("/moss/api/v1/upload-tasks/{taskId}/parts")
    Observable<BaseResponse<UpdateBlockEntity>> uploadBlock(@Path("taskId") String taskId, @PartMap Map<String, RequestBody> file, @Part List<MultipartBody.Part> list);


    /**
     * 块上传完成，结束上传
     */
    @PUT("/moss/api/v1/buckets/{bucketId}/upload-tasks/{uuid}")
    Observable<BaseResponse<UpdateEntity>> uploadComplete(@Path("bucketId") String bucketId, @Path("uuid") String uuid, @QueryMap Map<String, Object> params);


    /**
     * 以下是数据上报接口
     */

    /**
     * 启动APP打点上报（用户未登录状态）
     * @param params
     * @return
     */
    @POST("/doas-rest/rest/api/v1/statistics/user-login")
    Completable startAppNoLogin(@QueryMap Map<String, String> params);

    /**
     * 启动APP打点上报（用户登录状态）
     * @param params
     * @return
     */
    @POST("/doas-rest/api/v1/statistics/user-login")
    Completable startAppLogin(@QueryMap Map<String, String> params);
    /**
     * 上报用户行为接口
     * @param body
     * @return
     */
    @POST("/doas-rest/rest/api/v1/statistics/behavior")
    Observable<BaseResponse> behavior(@Body Map<String, Object> body);

}
