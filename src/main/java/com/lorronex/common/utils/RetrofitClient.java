package com.lorronex.common.utils;

import android.text.TextUtils;

import com.lorronex.common.http.interceptor.TokenHeaderInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on the base URL of OperatingEnvironmentUtil. A request with a
 * "urlname" header is sent to the URL that the header names instead (the config or the customized
 * URL); the header itself is not sent. TokenHeaderInterceptor adds the user's token.
 */
public final class RetrofitClient {

    private static final String HEADER_URL_NAME = "urlname";
    private static final int TIMEOUT_SECONDS = 20;
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UrlNameInterceptor())
                .addInterceptor(new TokenHeaderInterceptor())
                .cache(new Cache(new File(DiskUtil.getHttpClientDir()), CACHE_SIZE))
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(OperatingEnvironmentUtil.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Moves the request to the scheme, host and port of the "urlname" URL; a path in that URL is
     * put in front of the request's path.
     */
    private static class UrlNameInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String urlName = request.header(HEADER_URL_NAME);
            if (TextUtils.isEmpty(urlName)) {
                return chain.proceed(request);
            }
            HttpUrl target = HttpUrl.Companion.parse(urlName);
            Request.Builder builder = request.newBuilder().removeHeader(HEADER_URL_NAME);
            if (target == null) {
                return chain.proceed(builder.build());
            }
            HttpUrl old = request.url();
            String prefix = target.encodedPath();
            if (prefix.endsWith("/")) {
                prefix = prefix.substring(0, prefix.length() - 1);
            }
            HttpUrl url = old.newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .encodedPath(prefix + old.encodedPath())
                    .build();
            return chain.proceed(builder.url(url).build());
        }
    }
}
