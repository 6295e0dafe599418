/*
 * Adds an Authorization header of the form "Bearer <token>" to each outgoing OkHttp request,
 * taking the token from the preload utility, unless the request opts out through its showToken
 * header or no non-empty token is available.
 */
package com.lorronex.common.http.interceptor;

import android.text.TextUtils;

import com.lorronex.common.utils.ResourcePreloadUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TokenHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String showToken = chain.request().header("showToken");
        // Only the exact string "false" opts out; a missing showToken header or any other value
        // still gets the token, and the showToken header itself stays on the forwarded request.
        if("false".equals(showToken)){
            return chain.proceed(chain.request());
        }

        String token = ResourcePreloadUtil.getPreload().getToken();
        if(TextUtils.isEmpty(token))
            token = ResourcePreloadUtil.getPreload().getToken();
        if (!TextUtils.isEmpty(token)) {
           return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
        }
        return chain.proceed(chain.request());
    }
}
