// Stand-in for Downloader's DownloadListenerAdapter (com.download.library, not served by any
// registry).
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {

    /**
     * Called on the main thread when a download ends. throwable is null on success; path is the
     * target file either way.
     *
     * @return true when the listener has handled the result
     */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
