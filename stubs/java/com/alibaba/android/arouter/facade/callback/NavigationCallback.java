/*
 * Stand-in for ARouter's facade.callback.NavigationCallback: what a navigation reports back.
 */
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface NavigationCallback {

    /** The path was found in a route table. */
    void onFound(Postcard postcard);

    /** No route table holds the path. */
    void onLost(Postcard postcard);

    /** The destination activity was started. */
    void onArrival(Postcard postcard);

    /** The navigation was stopped before it arrived. */
    void onInterrupt(Postcard postcard);
}
