package com.lorronex.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.lorronex.common.base.BaseApplication;

/**
 * Context, resource and screen helpers for code that holds no context of its own.
 */
public final class Utils {

    private Utils() {
    }

    public static Context getContext() {
        return BaseApplication.getInstance();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * The simple class name of the object, used as a log tag.
     */
    public static String getClassName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
