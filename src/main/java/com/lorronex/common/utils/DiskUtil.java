/*
 * Derives the app's cache paths from the application instance's external and internal cache
 * directories, adding fixed subfolder names, and formats byte counts as readable sizes. The path
 * getters join a File with a string, so the result is the directory's path text followed by, for
 * example, "/download". None of these methods creates the directories.
 */
package com.lorronex.common.utils;

import com.lorronex.common.base.BaseApplication;

import java.io.File;
import java.util.Locale;

public class DiskUtil {
  private static final String DOWNLOAD_CACHE_DIR = "/download";
  private static final String AD_CACHE_DIR = "/ad";
  private static final String EMOJI_CACHE_DIR = "/emoji";
  private static final String HTTP_CLIENT_CACHE = "/client";

  public static String getDownloadDir() {
    // The concatenation uses the File's path text. If the external cache directory is unavailable
    // and null comes back, the result starts with the literal text "null".
    return getExternalCacheDir() + DOWNLOAD_CACHE_DIR;
  }

  public static String getADDir() {
    return getExternalCacheDir() + AD_CACHE_DIR;
  }

  public static String getEmojiDir() {
    return getExternalCacheDir() + EMOJI_CACHE_DIR;
  }

  public static File getFileByPath(String filePath) {
    return new File(filePath);
  }

  public static File getDownloadApkFile() {
    // The APK is named after the app's package name, so a package "a.b.c" gives "a.b.c.apk" inside
    // the download folder.
    return new File(getDownloadDir(), BaseApplication.getInstance().getPackageName().concat(".apk"));
  }

  public static String getHttpClientDir() {
    return getCacheDir() + HTTP_CLIENT_CACHE;
  }

  /**
   * Same as {@link android.content.Context#getExternalCacheDir} that returns a preferred cache folder for the application
   */
  public static File getExternalCacheDir() {
    return BaseApplication.getInstance().getExternalCacheDir();
  }

  public static File getCacheDir() {
    return BaseApplication.getInstance().getCacheDir();
  }

  /**
   * Thresholds are powers of 1024 (1024, 1024², 1024³), and each value prints with one decimal.
   * For example, 1536 is below 1048576, so it becomes 1536 / 1024 = 1.5, giving "1.5KB". Negative
   * input gives an empty string. The default locale may print a comma as the decimal mark.
   */
  public static String byte2FitMemorySize(long byteNum) {
    if (byteNum < 0) {
      return "";
    } else if (byteNum < 1024) {
      return String.format(Locale.getDefault(), "%.1fB", (double) byteNum);
    } else if (byteNum < 1048576) {
      return String.format(Locale.getDefault(), "%.1fKB", (double) byteNum / 1024);
    } else if (byteNum < 1073741824) {
      return String.format(Locale.getDefault(), "%.1fMB", (double) byteNum / 1048576);
    } else {
      return String.format(Locale.getDefault(), "%.1fGB", (double) byteNum / 1073741824);
    }
  }

}
