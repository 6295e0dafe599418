/*
 * Builds the explanatory text shown for each permission request: location, storage, audio
 * recording, video recording and avatar (camera plus storage). Each text is a fixed Chinese
 * prefix, the app name read from string resources, and a fixed suffix. One shared instance caches
 * each text in its own buffer, filled on the first call. After that, later calls return the same
 * wording whatever Context they pass.
 */
package com.lorronex.common.permission;

import android.content.Context;

import com.lorronex.common.R;

/**
 * 权限说明声明统一类
 */
public class PermissionInfoUtils {

    /**
     * Created eagerly when the class loads, and the private constructor below stops other code
     * from making a second instance, so every caller shares these cached buffers.
     */
    private final static PermissionInfoUtils ITEM = new PermissionInfoUtils();
    private PermissionInfoUtils() {

    }
    public static PermissionInfoUtils getITEM() {
        return ITEM;
    }
    //1、定位
    private StringBuffer locatInfo = null;
    //2、存储
    private StringBuffer mediaExtenal = null;
    //3、录音、视频与存储权限
    private StringBuffer audioMediaExtenal = null;
    private StringBuffer videoMediaExtenal = null;
    //4、头像权限
    private StringBuffer headExtenal = null;

    public String getLocationInfo(Context context) {
        // The buffer is built only while it is still null, so the app name is read once, from the
        // first Context passed in. If the resources change later (for example a language switch),
        // the cached text keeps the old name.
        if(locatInfo == null) {
            locatInfo = new StringBuffer();
            locatInfo.append("开启地埋位置访问权限，开启后，可获取本地资讯，");
            locatInfo.append(context.getResources().getString(R.string.app_name));
            locatInfo.append("在未经许可前，不会访问您的地理位置。");
        }
        // The buffer is never cleared, so each later call just converts the same cached content to
        // a String.
        return locatInfo.toString();
    }
    public String getMediaExternalInfo(Context context) {
        if(mediaExtenal == null) {
            mediaExtenal = new StringBuffer();
            mediaExtenal.append("开启本地存储访问权限，开启后，可获取手机资源文件。（如:图片、视频、音频）");
            mediaExtenal.append(context.getResources().getString(R.string.app_name));
            mediaExtenal.append("在未经许可前，不会访问您的资源文件。");
        }
        return mediaExtenal.toString();
    }
    public String getAudioMediaExternalInfo(Context context) {
        if(audioMediaExtenal == null) {
            audioMediaExtenal = new StringBuffer();
            audioMediaExtenal.append("开启录音与存储访问权限，开启后，可进行本地音频录制，并保存到手机上。");
            audioMediaExtenal.append(context.getResources().getString(R.string.app_name));
            audioMediaExtenal.append("在未经许可前，不会开启录音与存储访问。");
        }
        return audioMediaExtenal.toString();
    }
    public String getVideoMediaExternalInfo(Context context) {
        if(videoMediaExtenal == null) {
            videoMediaExtenal = new StringBuffer();
            videoMediaExtenal.append("开启视频与存储访问权限，开启后，可进行视频的录制，并保存到手机上。");
            videoMediaExtenal.append(context.getResources().getString(R.string.app_name));
            videoMediaExtenal.append("在未经许可前，不会开启视频录制与存储访问。");
        }
        return videoMediaExtenal.toString();
    }

    /**
     * The avatar text covers both camera and storage access, unlike the storage-only text above.
     */
    public String getHeadExternalInfo(Context context) {
        if(headExtenal == null) {
            headExtenal = new StringBuffer();
            headExtenal.append("开启本地摄像头、存储访问权限，开启后，可获取手机图片资源文件。");
            headExtenal.append(context.getResources().getString(R.string.app_name));
            headExtenal.append("在未经许可前，不会访问您的资源文件。");
        }
        return headExtenal.toString();
    }
}
