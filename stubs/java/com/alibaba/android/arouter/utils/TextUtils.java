/*
 * Stand-in for ARouter's utils.TextUtils: the one string check that the app calls.
 */
package com.alibaba.android.arouter.utils;

public class TextUtils {

    /** True for null or a zero-length text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
