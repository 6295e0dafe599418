// Stand-in for Downloader's Extra (com.download.library, not served by any registry): what the
// listener learns about a finished download.
package com.download.library;

public class Extra {

    private final String mFileMD5;

    Extra(String fileMD5) {
        mFileMD5 = fileMD5;
    }

    /**
     * MD5 of the downloaded file in lower-case hex, or null when it was not calculated or the
     * download failed.
     */
    public String getFileMD5() {
        return mFileMD5;
    }
}
