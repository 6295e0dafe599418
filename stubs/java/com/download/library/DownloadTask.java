// Stand-in for Downloader's DownloadTask (com.download.library, not served by any registry): one
// download's options. DownloadImpl runs it.
package com.download.library;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadTask {

    protected Context mContext;
    protected String mUrl;
    protected File mFile;
    protected boolean mUniquePath;
    protected boolean mForceDownload;
    protected final Map<String, String> mHeaders = new LinkedHashMap<>();
    protected String mTargetCompareMD5;
    protected boolean mCalculateMD5 = true;
    protected boolean mEnableIndicator;
    protected int mRetry;
    protected boolean mQuickProgress;
    protected boolean mAutoOpenIgnoreMD5;
    protected DownloadListenerAdapter mDownloadListenerAdapter;

    public DownloadTask() {
    }

    /**
     * The file to write. When it is missing, the last segment of the URL names a file in the
     * app's download folder.
     */
    protected DownloadTask setFile(File file) {
        mFile = file;
        return this;
    }

    protected DownloadTask setDownloadListenerAdapter(DownloadListenerAdapter downloadListenerAdapter) {
        mDownloadListenerAdapter = downloadListenerAdapter;
        return this;
    }

    /**
     * Without force, a target that already exists (and matches the compare MD5, when one is set)
     * is reported at once instead of downloaded again.
     */
    protected DownloadTask setForceDownload(boolean forceDownload) {
        mForceDownload = forceDownload;
        return this;
    }

    /**
     * With a unique path, an existing target is left alone and the download goes to "name(n).ext".
     */
    public DownloadTask setUniquePath(boolean uniquePath) {
        mUniquePath = uniquePath;
        return this;
    }

    public DownloadTask addHeader(String name, String value) {
        mHeaders.put(name, value);
        return this;
    }

    /**
     * A finished file whose MD5 differs from this one is deleted and reported as an error.
     */
    public DownloadTask setTargetCompareMD5(String md5) {
        mTargetCompareMD5 = md5;
        return this;
    }

    public DownloadTask setUrl(String url) {
        mUrl = url;
        return this;
    }

    public DownloadTask setContext(Context context) {
        mContext = context;
        return this;
    }

    public void setCalculateMD5(boolean calculateMD5) {
        mCalculateMD5 = calculateMD5;
    }

    /** Kept as an option; this stand-in shows no notification. */
    public DownloadTask setEnableIndicator(boolean enableIndicator) {
        mEnableIndicator = enableIndicator;
        return this;
    }

    /**
     * How many more times a failed download is tried.
     */
    public DownloadTask setRetry(int retry) {
        mRetry = Math.max(0, retry);
        return this;
    }

    /** Kept as an option; this stand-in reports no progress. */
    public DownloadTask setQuickProgress(boolean quickProgress) {
        mQuickProgress = quickProgress;
        return this;
    }

    /** Kept as an option; this stand-in opens no file. */
    public DownloadTask autoOpenIgnoreMD5() {
        mAutoOpenIgnoreMD5 = true;
        return this;
    }
}
