/*
 * Checks how ExceptionHandle.handleException turns failures into ResponseException codes and
 * messages: HTTP status errors built from Retrofit error responses, Gson parse errors, connect,
 * timeout and unknown-host errors, and a fallback for anything else. A 401 also logs the user out,
 * clearing the stored token and user info and the preloaded token.
 */
package com.lorronex.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParseException;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandleTest {

    /**
     * Wraps a Retrofit error response with an empty JSON body, so only the status code varies
     * between cases.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code,
                ResponseBody.create("{}", MediaType.parse("application/json"))));
    }

    @Test
    public void unauthorizedLogsTheUserOut() {
        RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();
        store.put("token", "t-1");
        store.put("APP_LOGIN_USER_INFO", "{\"name\":\"a\"}");
        // The token is set in the preload as well as in the store, so the test can check that
        // logout clears both.
        ResourcePreloadUtil.getPreload().setToken("t-1");

        ResponseException e = ExceptionHandle.handleException(http(401));

        assertEquals(ExceptionHandle.ERROR.HTTP_ERROR, e.code);
        assertEquals("操作未授权", e.message);
        assertEquals("", store.getString("token"));
        assertEquals("", store.getString("APP_LOGIN_USER_INFO"));
        assertNull(ResourcePreloadUtil.getPreload().getToken());
    }

    @Test
    public void failuresMapToTheirCodes() {
        ResponseException notFound = ExceptionHandle.handleException(http(404));
        assertEquals(ExceptionHandle.ERROR.HTTP_ERROR, notFound.code);
        assertEquals("资源不存在", notFound.message);
        // 418 has no mapping of its own, so it gets the general network-error message.
        assertEquals("网络错误", ExceptionHandle.handleException(http(418)).message);

        assertEquals(ExceptionHandle.ERROR.PARSE_ERROR,
                ExceptionHandle.handleException(new JsonParseException("x")).code);
        assertEquals(ExceptionHandle.ERROR.NETWORK_ERROR,
                ExceptionHandle.handleException(new ConnectException()).code);
        assertEquals(ExceptionHandle.ERROR.TIMEOUT_ERROR,
                ExceptionHandle.handleException(new SocketTimeoutException()).code);
        // An unknown host shares TIMEOUT_ERROR with a socket timeout but is told apart by its own
        // message.
        ResponseException unknownHost = ExceptionHandle.handleException(new UnknownHostException());
        assertEquals(ExceptionHandle.ERROR.TIMEOUT_ERROR, unknownHost.code);
        assertEquals("主机地址未知", unknownHost.message);
        assertEquals(ExceptionHandle.ERROR.UNKNOWN,
                ExceptionHandle.handleException(new IllegalStateException()).code);
    }
}
