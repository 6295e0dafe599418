/*
 * Every public method ends in show. The string-resource overload first turns its id into text
 * through Utils.getString. The overloads without a context use Utils.getContext, and the one with
 * a context passes on its application context.
 */
package com.lorronex.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts that may be asked for from any thread; they are shown on the main thread. Empty texts
 * are not shown.
 */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(String message) {
        show(Utils.getContext(), message, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        showShort(Utils.getString(resId));
    }

    public static void showShort(String message, Context context) {
        show(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(Utils.getContext(), message, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // On the main thread the toast is made at once. From any other thread it is posted to
        // HANDLER, which is bound to the main looper, and shown there later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, duration).show();
        } else {
            HANDLER.post(() -> Toast.makeText(context, message, duration).show());
        }
    }
}
