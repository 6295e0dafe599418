/*
 * Builds Retrofit calls to NetworkServiceI for file uploads and statistics reporting, returning
 * each call's Observable to the caller. Every method creates a fresh service proxy from the shared
 * RetrofitClient instance. A one-shot upload takes one parameter map that mixes String and File
 * values, and the static helpers split it into text parts and file parts. A chunked upload runs as
 * updateBlockTask to open a task, then updateBlock once per chunk with byte[] data, then
 * uploadComplete; nothing in this class checks that order.
 */
package com.lorronex.common.network;

import com.lorronex.common.base.BaseModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RetrofitClient;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetWorkModel extends BaseModel {

    /**
     * String or null values in requestParamsMap become text parts and File values become file
     * parts; a value of any other type is dropped by both helpers.
     */
    public Observable updateFile(String bucketId, Map<String, Object> requestParamsMap, Map<String, String> queryMap) {
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, RequestBody> requestBody = generateRequestBody(requestParamsMap);
        List<MultipartBody.Part> requestFile= generateRequestFile(requestParamsMap);
        return api.updateFile(bucketId,requestBody,requestFile,queryMap);
    }

    public Observable updateBlockTask(String bucketId, Map<String, String> prams) {
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return api.uploadBlockTask(bucketId,prams);
    }

    /**
     * paramsMap carries text fields as String and the chunk data as byte[]. The chunkId is used as
     * the file name of every byte[] part.
     */
    public Observable updateBlock(String taskId,Map<String,Object> paramsMap,String chunkId) {
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);

        Map<String,RequestBody> requestBody = generateRequestBody(paramsMap);
        List<MultipartBody.Part> requestFile= generateRequestFileByBlock(paramsMap,chunkId);
        return api.uploadBlock(taskId,requestBody,requestFile);
    }

    /**
     * uuid fills the second path segment of the completion URL, and paramsMap is sent as query
     * parameters rather than a body.
     */
    public Observable uploadComplete(String bucketId, String uuid,Map<String,Object> paramsMap) {
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return api.uploadComplete(bucketId,uuid,paramsMap);
    }

    /**
     * 上传的是String 不是file 的
     * @param paramsMap
     * @return
     */
    private static Map<String,RequestBody> generateRequestBody(Map<String, Object> paramsMap) {
        // Map keys become form field names; the result is passed as a @PartMap, so each entry is
        // sent as one text field.
        Map<String, RequestBody>  requestBodyMap = new HashMap<>();
        RequestBody requestBody;
        for (String key : paramsMap.keySet()){
            Object obj = paramsMap.get(key);
            // A null value is still sent as an empty field, so its key is not lost.
            if (obj == null){
                requestBody = RequestBody.Companion.create("", MediaType.Companion.parse("multipart/form-data"));
                requestBodyMap.put(key,requestBody);
            }else if (obj instanceof String){
                requestBody = RequestBody.Companion.create((String) paramsMap.get(key), MediaType.Companion.parse("multipart/form-data"));
                requestBodyMap.put(key,requestBody);
            }
        }
        return requestBodyMap;
    }

    /**
     * 上传的是file 不是 String 的
     * @param paramsMap
     * @return
     */
    private static List<MultipartBody.Part> generateRequestFile(Map<String, Object> paramsMap) {
        // Only File values produce parts; each part is named by its map key and carries the file's
        // own name.
        List<MultipartBody.Part> list = new ArrayList<>();
        RequestBody requestBody;
        for (String key:paramsMap.keySet()) {
            Object object = paramsMap.get(key);
            if (object instanceof File){
                File file = (File) object;
                // The content type comes from the text after the last dot, compared
                // case-insensitively. For example, photo.JPG gives image/jpg and scan.jpeg gives
                // image/jpeg, while notes.txt or README falls through to multipart/form-data.
                String[] names = file.getName().split("\\.");
                if (names.length > 0){
                    if (("jpeg".equalsIgnoreCase(names[names.length-1]))){
                        requestBody = RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpeg"));

                    }else if ("png".equalsIgnoreCase(names[names.length-1])){
                        requestBody = RequestBody.Companion.create(file, MediaType.Companion.parse("image/png"));

                    }else if ("jpg".equalsIgnoreCase(names[names.length-1])){
                        requestBody = RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpg"));

                    }else{
                        requestBody = RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data"));
                    }
                }else{
                    // Reached only when split returns no elements, as for a name made only of dots
                    // such as "..". That file is then skipped and no part is added.
                    requestBody = null;
                }
                if (requestBody != null){
                    MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), requestBody);
                    list.add(part);
                }
            }
        }
        return list;
    }

    /**
     * Each byte[] value becomes one part named by its key, with chunkId as its file name, sent as
     * multipart/form-data. String values in the same map are handled by generateRequestBody
     * instead.
     */
    private static List<MultipartBody.Part> generateRequestFileByBlock(Map<String, Object> paramsMap,String chunkId) {
        List<MultipartBody.Part> list = new ArrayList<>();
        RequestBody requestBody;
        for (String key:paramsMap.keySet()) {
            Object object = paramsMap.get(key);
            if (object instanceof byte[]){
                byte[] fileBytes = (byte[]) object;
                requestBody = RequestBody.Companion.create(fileBytes, MediaType.Companion.parse("multipart/form-data"));
                if (requestBody != null){
                    MultipartBody.Part part = MultipartBody.Part.createFormData(key, chunkId, requestBody);
                    list.add(part);
                }
            }
        }
        return list;
    }

    /**
     * 启动APP打点上报（用户未登录状态）
     */
    public Observable startAppNoLogin() {
        // The device id from the preload utility is sent as a query parameter. Converting the
        // Completable gives an Observable that emits no items and only completes or errors.
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> param = new HashMap<>();
        param.put("deviceId", ResourcePreloadUtil.getPreload().getUUID());
        return api.startAppNoLogin(param).toObservable();
    }

    /**
     * 启动APP打点上报（用户已登录状态）
     */
    public Observable startAppLogin() {
        // Same request as startAppNoLogin, but the service maps it to the user-login path without
        // the extra rest segment.
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> param = new HashMap<>();
        param.put("deviceId", ResourcePreloadUtil.getPreload().getUUID());
        return api.startAppLogin(param).toObservable();
    }

    /**
     * The map is passed through unchanged as the request body.
     */
    public Observable behavior(Map<String, Object> map) {
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return api.behavior(map);
    }
}
