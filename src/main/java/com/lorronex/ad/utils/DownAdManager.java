/*
 * Downloads an ad material file once per URL and records it in the local database only when the
 * downloaded file's MD5 matches the material's. downFile checks the URL and skips URLs that are
 * already stored. It then names the target after the current time plus the first matching
 * ADFileType extension and queues a DownloadBean. The download callback either saves the material
 * with its local path or deletes the file. DownloadBean adapts the library's DownloadTask so its
 * settings can be made from here.
 */
package com.lorronex.ad.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadTask;
import com.download.library.Extra;
import com.lorronex.ad.ADConstant;
import com.lorronex.common.utils.DiskUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.ADMaterial;
import com.lorronex.database.ADMaterialDao;

import java.io.File;
import java.util.List;

public class DownAdManager {

    private String TAG = Utils.getClassName(this);

    public void downFile(Context ctx, final ADMaterial material) {

        if (TextUtils.isEmpty(material.getUrl())) {
            return;
        }
        if (isExists(material.getUrl())) {

            Log.e(TAG, material.getUrl() + "广告已经存在 ");
            return;
        }

        String fileName = "";
        // The lowercased URL's suffix is matched and the first type in enum order wins. If a
        // type's value is mp4, ".../clip.MP4" becomes "<current millis>.mp4". A URL with a query
        // string after the extension matches nothing, so nothing is downloaded.
        for (ADConstant.ADFileType value : ADConstant.ADFileType.values()) {
            if (material.getUrl().toLowerCase().endsWith(value.getValue())) {
                fileName = System.currentTimeMillis() + "." + value.getValue();
                break;
            }
        }

        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        File file = new File(DiskUtil.getADDir());
        if (!file.exists()) {
            // mkdir creates only the last directory level, so the parent of the ad directory must
            // already exist.
            file.mkdir();
        }
        final String finalFileName = file.getAbsolutePath() + "/" + fileName;

        Log.e(TAG, "开始下载 : " + material.getUrl());
        DownloadBean downloadTask = new DownloadBean(ctx, material.getUrl(), finalFileName);
        downloadTask.setForceDownload(true);
        downloadTask.setDownloadListenerAdapter(new DownloadListenerAdapter() {

            @Override
            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                Log.e(TAG, "下载完成 : " + material.getUrl());
                Log.e(TAG, "临时计算的MD5 ： " + MD5Utils.md5ForFile(new File(finalFileName)));
                Log.e(TAG, "下载的MD5 ： " + extra.getFileMD5());
                Log.e(TAG, "后台的md5 ： " + material.getMd5());

                // Case is ignored because hex digests may differ only in letter case. Only a match
                // saves the row, and that row is what isExists later finds to skip repeat
                // downloads.
                if (material.getMd5().equalsIgnoreCase(extra.getFileMD5())) {
                    toSaveDb(material, finalFileName);
                    Log.e(TAG, "保存数据库");
                } else {

                    // Deletes using the path the callback reports rather than finalFileName.
                    new File(path.getPath()).delete();
                    Log.e(TAG, "md5 不同删除文件");
                }

                return super.onResult(throwable, path, url, extra);
            }
        });
        DownloadImpl.getInstance(ctx).enqueue(downloadTask);
    }

    /**
     * True if any row has this URL. Only the first matching row is logged.
     */
    private boolean isExists(String url) {
        List<ADMaterial> materialRes = DBHelper.Companion.getInstance().getDaoSession().getADMaterialDao().queryBuilder()
                .where(ADMaterialDao.Properties.Url.eq(url))
                .list();

        if (materialRes.size() > 0) {
            // Repeats the first filter with limit 1 so unique() gets at most one row, which is
            // used only for the log line.
            ADMaterial material = DBHelper.Companion.getInstance().getDaoSession().getADMaterialDao().
                    queryBuilder().
                    where(ADMaterialDao.Properties.Url.eq(url)).limit(1).build().unique();
            Log.e(TAG, "已经存在 id : " + material.getUrl() + " filePath : " + material.getFileName());
            return true;
        }
        return false;
    }

    private void toSaveDb(ADMaterial material, String filePath) {
        // Stores the full local path, directory plus generated name, in fileName. greenDAO's save
        // inserts the row or updates it if it already has a key.
        material.setFileName(filePath);
        DBHelper.Companion.getInstance().getDaoSession().getADMaterialDao().save(material);
    }

    /**
     * Lets this package build download tasks. Each override delegates to super and casts the
     * result to DownloadBean so calls can chain. Redeclaring protected setters such as
     * setForceDownload and setDownloadListenerAdapter here makes them callable from DownAdManager.
     */
    public static class DownloadBean extends DownloadTask {
        @Override
        protected DownloadTask setFile(File file) {
            return super.setFile(file);
        }

        /**
         * Sets the inherited context and URL fields directly, then the target file and the
         * unique-path flag; downFile adds the force flag and the listener before enqueueing.
         */
        public DownloadBean(Context mContext, String mUrl, String filePath) {
            super();
            this.mContext = mContext;
            this.mUrl = mUrl;
            setFile(new File(filePath));
            setUniquePath(true);
        }

        @Override
        public DownloadTask addHeader(String name, String value) {
            return super.addHeader(name, value);
        }

        @Override
        protected DownloadBean setDownloadListenerAdapter(DownloadListenerAdapter downloadListenerAdapter) {
            return (DownloadBean) super.setDownloadListenerAdapter(downloadListenerAdapter);
        }

        @Override
        public DownloadTask setTargetCompareMD5(String md5) {
            return super.setTargetCompareMD5(md5);
        }

        @Override
        public DownloadBean setUrl(String mUrl) {
            return (DownloadBean) super.setUrl(mUrl);
        }


        @Override
        public DownloadBean setContext(Context mContext) {
            return (DownloadBean) super.setContext(mContext);
        }

        @Override
        protected DownloadTask setForceDownload(boolean mForceDownload) {
            return super.setForceDownload(mForceDownload);
        }

        @Override
        public void setCalculateMD5(boolean mCalculateMD5) {
            super.setCalculateMD5(mCalculateMD5);
        }

        @Override
        public DownloadBean setEnableIndicator(boolean mEnableIndicator) {
            return (DownloadBean) super.setEnableIndicator(mEnableIndicator);
        }

        @Override
        public DownloadBean setRetry(int mRetry) {
            return (DownloadBean) super.setRetry(mRetry);
        }

        @Override
        public DownloadBean setQuickProgress(boolean mQuickProgress) {
            return (DownloadBean) super.setQuickProgress(mQuickProgress);
        }

        @Override
        public DownloadBean autoOpenIgnoreMD5() {
            return (DownloadBean) super.autoOpenIgnoreMD5();
        }
    }
}
