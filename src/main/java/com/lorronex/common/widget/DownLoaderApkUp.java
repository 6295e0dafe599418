/*
 * Downloads a new app package into app-specific storage and opens the system installer on it.
 * getApk reports progress 0 and starts the download. Its result callback then takes one of two
 * paths. A failed or empty file is deleted and reported as an error. Otherwise it reports 100,
 * calls install and then finish. Every report goes to the MessageProgress given to the
 * constructor.
 */
package com.lorronex.common.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;

import java.io.File;

/**
 * 下载新版本安装包并打开安装界面
 */
public class DownLoaderApkUp {

    private final MessageProgress messageProgress;

    public DownLoaderApkUp(MessageProgress messageProgress) {
        this.messageProgress = messageProgress;
    }

    /**
     * Downloads the apk of version code into app_<code>.apk (always fresh), then hands the file to
     * the package installer as a content:// URI of the app's FileProvider (res/xml/apk_paths.xml).
     * The version model carries no MD5, so there is nothing to compare.
     */
    public void getApk(FragmentActivity activity, String apkUrl, int code) {
        // getExternalFilesDir gives null when shared storage is unavailable, so the internal cache
        // folder is used instead.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        // The name depends only on the version code, so downloads of one code reuse one file; for
        // example, code 42 gives app_42.apk.
        File apk = new File(dir, "app_" + code + ".apk");
        messageProgress.progress(0);
        DownloadImpl.getInstance(activity).url(apkUrl).target(apk.getPath()).setForceDownload(true)
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        File file = new File(path.getPath());
                        if (throwable != null || file.length() == 0) {
                            file.delete();
                            messageProgress.error("下载失败，请稍后重试");
                            return true;
                        }
                        messageProgress.progress(100);
                        install(activity, file);
                        // finish also follows an install that reported an error, so a listener can
                        // receive error and then finish.
                        messageProgress.finish();
                        return true;
                    }
                });
    }

    private void install(FragmentActivity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // An exception from startActivity, such as no activity handling the package type, becomes
        // an error message instead of propagating.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            messageProgress.error("无法打开安装程序");
        }
    }

    /**
     * progress receives a percentage, and getApk only ever sends 0 and 100.
     */
    public interface MessageProgress {
        void progress(int current);

        void finish();

        void error(String msg);
    }
}
