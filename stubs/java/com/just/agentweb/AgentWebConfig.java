// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb, not served by any registry): the
// WebView cache folder and cookies.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.File;

public class AgentWebConfig {

    private static final String CACHE_DIR = "agentweb-cache";

    private AgentWebConfig() {
    }

    /**
     * The folder that AgentWeb's WebViews keep their databases and cache in; it is created when
     * missing.
     */
    public static String getCachePath(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Deletes everything under the cache folder.
     */
    public static void clearDiskCache(Context context) {
        if (context == null) {
            return;
        }
        File[] files = new File(getCachePath(context)).listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    public static void removeAllCookies() {
        CookieManager manager = CookieManager.getInstance();
        manager.removeAllCookies(null);
        manager.flush();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
