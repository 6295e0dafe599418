// Stand-in for the gdy jsbridge SDK's GdyNativeFunction (com.gdy.jsbridge, a private SDK that no
// registry serves): a native function that GdyWebView exposes to the page.
package com.gdy.jsbridge;

public interface GdyNativeFunction {

    /**
     * Runs on the main thread with the page's arguments (String, Number, Boolean, JSONObject,
     * JSONArray or null); the return value goes back to the page as JSON.
     */
    Object onInvoke(Object[] values);
}
