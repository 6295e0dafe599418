// Stand-in for the MNScan wrapper's MNScanManager (com.google.zxing.client.android; the wrapper is
// not served by any registry). The camera scan is a device, so this is a plain stand-in: startScan
// answers "cancelled" unless a scanned text was handed in with setScanResult, which the next scan
// then reports as its success.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.other.MNScanCallback;

public class MNScanManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_CANCEL = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";

    private static String sScanResult;

    private MNScanManager() {
    }

    /**
     * The text that the next scan reads, as if the camera had seen a code holding it.
     */
    public static void setScanResult(String text) {
        sScanResult = text;
    }

    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        Log.i("MNScanManager", "scan with " + config);
        final String text = sScanResult;
        sScanResult = null;
        final Intent data = new Intent();
        final int code;
        if (text != null) {
            code = RESULT_SUCCESS;
            data.putExtra(INTENT_KEY_RESULT_SUCCESS, text);
        } else {
            code = RESULT_CANCEL;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null && !activity.isFinishing()) {
                callback.onActivityResult(code, data);
            }
        });
    }
}
