// Stand-in for Downloader's DownloadImpl (com.download.library, not served by any registry): own
// code written from the app's callers. It downloads over HTTP into the target file on a background
// thread, calculates or compares the file's MD5, and posts the listener's onResult to the main
// looper.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadImpl {

    private static final String TAG = "DownloadImpl";
    private static volatile DownloadImpl sInstance;

    private final Context mContext;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private DownloadImpl(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadImpl getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DownloadImpl.class) {
                if (sInstance == null) {
                    sInstance = new DownloadImpl(context);
                }
            }
        }
        return sInstance;
    }

    public ResourceRequest url(String url) {
        DownloadTask task = new DownloadTask();
        task.setContext(mContext);
        task.setUrl(url);
        return new ResourceRequest(task);
    }

    public void enqueue(DownloadTask task) {
        if (task.mContext == null) {
            task.mContext = mContext;
        }
        mExecutor.execute(() -> run(task));
    }

    private void run(DownloadTask task) {
        File target = target(task);
        Throwable error = null;
        String md5 = null;
        try {
            if (!task.mForceDownload && !task.mUniquePath && target.isFile()
                    && (task.mTargetCompareMD5 == null || task.mTargetCompareMD5.equalsIgnoreCase(md5(target)))) {
                Log.i(TAG, "already downloaded: " + target);
            } else {
                if (task.mUniquePath) {
                    target = uniqueFile(target);
                }
                download(task, target);
            }
            if (task.mCalculateMD5 || task.mTargetCompareMD5 != null) {
                md5 = md5(target);
            }
            if (task.mTargetCompareMD5 != null && !task.mTargetCompareMD5.equalsIgnoreCase(md5)) {
                target.delete();
                throw new IOException("MD5 " + md5 + " differs from " + task.mTargetCompareMD5);
            }
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + task.mUrl, e);
            error = e;
        }
        final Throwable throwable = error;
        final Uri path = Uri.fromFile(target);
        final Extra extra = new Extra(error == null ? md5 : null);
        final DownloadListenerAdapter listener = task.mDownloadListenerAdapter;
        if (listener != null) {
            // Only onResult is called here, unlike Downloader's adapter, which also gets onStart
            // and onProgress during a download; this stub never makes those calls.
            mMainHandler.post(() -> listener.onResult(throwable, path, task.mUrl, extra));
        }
    }

    private File target(DownloadTask task) {
        if (task.mFile != null) {
            return task.mFile;
        }
        String name = Uri.parse(task.mUrl).getLastPathSegment();
        File dir = new File(task.mContext.getCacheDir(), "download");
        return new File(dir, name == null || name.isEmpty() ? String.valueOf(task.mUrl.hashCode()) : name);
    }

    /**
     * The target itself when it does not exist yet, else the first free "name(n).ext" beside it.
     */
    private static File uniqueFile(File target) {
        if (!target.exists()) {
            return target;
        }
        String name = target.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; ; i++) {
            File candidate = new File(target.getParentFile(), base + "(" + i + ")" + ext);
            if (!candidate.exists()) {
                return candidate;
            }
        }
    }

    private static void download(DownloadTask task, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        IOException last = null;
        for (int attempt = 0; attempt <= task.mRetry; attempt++) {
            File part = new File(target.getPath() + ".part");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(task.mUrl).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                connection.setInstanceFollowRedirects(true);
                for (Map.Entry<String, String> header : task.mHeaders.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code + " for " + task.mUrl);
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                if (target.exists() && !target.delete() || !part.renameTo(target)) {
                    throw new IOException("cannot write " + target);
                }
                return;
            } catch (IOException e) {
                part.delete();
                last = e;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        throw last;
    }

    static String md5(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
