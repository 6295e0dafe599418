/*
 * Builds the signed headers for ad requests. initAD sets the app key, secret and site id in shared
 * static fields. getADSign hashes the key, a nonce, the request URL and a timestamp together with
 * the secret. getADHeaders makes a fresh timestamp and nonce and packs them, with the key and the
 * signature, into a header map. The static fields are read at signing time, so initAD must run
 * before headers are built if the configured values are to be used.
 */
package com.lorronex.ad.net;

import android.util.Log;

import com.lorronex.ad.utils.MD5Utils;
import com.lorronex.common.utils.OperatingEnvironmentUtil;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class HttpHelper {
    private static final String TAG = "HttpHelper";
    /**
     * Read once when the class loads; initAD does not change it, and it becomes part of the signed
     * req_url.
     */
    public static String AD_DOMAIN = OperatingEnvironmentUtil.getBaseUrl();
    public static String AD_SECRET = "AD_SECRET_PLACEHOLDER";
    public static String AD_KEY = "AD_APP_ID_PLACEHOLDER";
    public static String AD_SITE_ID = "10000000";

    public static final String AD_ROUTE = "adpms";

    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    public static void initAD(String ad_secret, String ad_key, String ad_site_id) {

        HttpHelper.AD_SECRET = ad_secret;
        HttpHelper.AD_KEY = ad_key;
        HttpHelper.AD_SITE_ID = ad_site_id;

    }

    /**
     *  签名需要的字段：
     * 1、时间戳
     * 2、随机数
     *
     * req_url 为 AD_DOMAIN + "/" + AD_ROUTE
     *
     *
     * MD5( “{app_id=” + KEY + “,” + “nonce=” + nonce+ “,” + “req_url=” + req_url + “,” + “time_stamp=” + time_stamp + “}” + SECRET)
     */

    public static String getADSign(long time_stamp ,int nonce){
        // Fields are written in a fixed order with no spaces. For example, nonce 42 gives
        // {app_id=K,nonce=42,req_url=D/adpms,time_stamp=T}, and the secret is then appended before
        // hashing.
        StringBuilder keyStr = new StringBuilder();
        keyStr
                .append("{")
                .append("app_id=").append(AD_KEY).append(",")
                .append("nonce=").append(nonce+"").append(",")
                .append("req_url=").append(AD_DOMAIN).append("/").append(AD_ROUTE).append(",")
                .append("time_stamp=").append(time_stamp+"")
                .append("}");
        // the secret is appended after logging so it never reaches the log
        Log.d(TAG,"getADSign : "+keyStr.toString());
        keyStr.append(AD_SECRET);

        String sign = MD5Utils.getMD5Code(keyStr.toString());

        return sign;
    }

    public static Map<String,String> getADHeaders(){
        //随机数
        long time_stamp = System.currentTimeMillis();
        // The nonce is in 0..9999 and the timestamp is in milliseconds; both also go into the
        // headers so the same signature can be rebuilt from them.
        int nonce = NONCE_RANDOM.nextInt(10000);

        String sign = getADSign(time_stamp,nonce);

        Map<String,String> headers = new HashMap<>();
        headers.put("app_id", HttpHelper.AD_KEY);
        headers.put("time_stamp", String.valueOf(time_stamp));
        headers.put("nonce", String.valueOf(nonce));
        headers.put("sign", sign);
        Log.d(TAG,"sign :" +getADSign(time_stamp,nonce));

        return headers;
    }
}
