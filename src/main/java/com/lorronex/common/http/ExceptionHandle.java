/*
 * Turns a throwable from a network call into a ResponseException that carries an ERROR code and a
 * user-facing message. The choice depends on the throwable's type and, for HTTP failures, on the
 * status code. The wrapper is returned, not thrown. A 401 response also signs the user out locally
 * by deleting stored session entries and clearing the cached token and user info.
 */
package com.lorronex.common.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    /**
     * Only these HTTP statuses get their own message; every other status gets the generic
     * network-error message.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;


    /**
     * The type checks run top to bottom and the first match wins. A null e matches no instanceof
     * test and reaches the UNKNOWN branch.
     */
    public static ResponseException handleException(Throwable e) {
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException httpException = (HttpException) e;
            // Every HTTP failure keeps the HTTP_ERROR code; only the message depends on the
            // status.
            ResponseException responseException = new ResponseException(e, ERROR.HTTP_ERROR);
            // For example, a 502 matches no case and ends in default with HTTP_ERROR and the
            // generic message.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    responseException.message = "操作未授权";
                    //清除本地登录信息
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().delete(ResourcePreloadUtil.getPreload().getUserId());
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("APP_LOGIN_USER_INFO");
                    ResourcePreloadUtil.getPreload().setToken(null);
                    ResourcePreloadUtil.getPreload().setUserInfoModel(null);
                    break;
                case FORBIDDEN:
                    responseException.message = "请求被拒绝";
                    break;
                case NOT_FOUND:
                    responseException.message = "资源不存在";
                    break;
                case REQUEST_TIMEOUT:
                    responseException.message = "服务器执行超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    responseException.message = "服务器内部错误";
                    break;
                case SERVICE_UNAVAILABLE:
                    responseException.message = "服务器不可用";
                    break;
                default:
                    responseException.message = "网络错误";  //均视为网络错误
                    break;
            }
            return responseException;
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException || e instanceof MalformedJsonException) {
            //解析错误
            ResponseException responseException = new ResponseException(e, ERROR.PARSE_ERROR);
            responseException.message = "解析错误";
            return responseException;
        } else if (e instanceof ConnectException) {
            //链接错误
            ResponseException responseException = new ResponseException(e, ERROR.NETWORK_ERROR);
            responseException.message = "连接失败";
            return responseException;
        } else if (e instanceof SSLException) {
            //证书验证失败
            ResponseException responseException = new ResponseException(e, ERROR.SSL_ERROR);
            responseException.message = "证书验证失败";
            return responseException;
        } else if (e instanceof ConnectTimeoutException) {
            //连接超时
            ResponseException responseException = new ResponseException(e, ERROR.TIMEOUT_ERROR);
            responseException.message = "连接超时";
            return responseException;
        } else if (e instanceof SocketTimeoutException) {
            //连接超时
            ResponseException responseException = new ResponseException(e, ERROR.TIMEOUT_ERROR);
            responseException.message = "连接超时";
            return responseException;
        } else if (e instanceof UnknownHostException) {
            //主机地址未知
            ResponseException responseException = new ResponseException(e, ERROR.TIMEOUT_ERROR);
            responseException.message = "主机地址未知";
            return responseException;
        } else {
            //未知错误
            ResponseException responseException = new ResponseException(e, ERROR.UNKNOWN);
            responseException.message = "未知错误";
            return responseException;
        }
    }

    /**
     * 约定异常
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
    }
}
