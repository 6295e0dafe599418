// Stand-in for the MNScan wrapper's MNScanCallback (com.google.zxing.client.android.other; the
// wrapper is not served by any registry).
package com.google.zxing.client.android.other;

import android.content.Intent;

public interface MNScanCallback {

    /**
     * resultCode 0 success (data carries MNScanManager.INTENT_KEY_RESULT_SUCCESS), 1 error,
     * 2 cancelled.
     */
    void onActivityResult(int resultCode, Intent data);
}
