// Stand-in for Downloader's ResourceRequest (com.download.library, not served by any registry):
// the chain DownloadImpl.url(..).target(..)...enqueue(listener).
package com.download.library;

import java.io.File;

public class ResourceRequest {

    private final DownloadTask mTask;

    ResourceRequest(DownloadTask task) {
        mTask = task;
    }

    public ResourceRequest target(String path) {
        mTask.setFile(new File(path));
        return this;
    }

    public ResourceRequest setUniquePath(boolean uniquePath) {
        mTask.setUniquePath(uniquePath);
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        mTask.setForceDownload(force);
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        mTask.setDownloadListenerAdapter(listener);
        DownloadImpl.getInstance(mTask.mContext).enqueue(mTask);
    }
}
