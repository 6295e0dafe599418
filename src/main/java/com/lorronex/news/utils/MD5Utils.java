package com.lorronex.news.utils;

/**
 * The news module's name for the MD5 helper: getMD5Code is the one of com.lorronex.ad.utils.MD5Utils.
 */
public class MD5Utils extends com.lorronex.ad.utils.MD5Utils {
}
