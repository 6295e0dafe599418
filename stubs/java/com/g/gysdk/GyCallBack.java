// Stand-in for Getui one-click login's GyCallBack (com.g.gysdk, not served by any registry).
package com.g.gysdk;

public interface GyCallBack {

    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
