/*
 * Holds shared constants: the exit delay, key and parameter names, a platform code, font scale
 * steps and a user-behavior enum.
 */
package com.lorronex.common.utils;

public class Constant {

    //退出应用
    public static final long EXIT_APP_TIME = 2000;
    public static final String ACCESS_TOKEN = "token";

    public static final String PLATFORM = "1";


    /**
     * Four font scale factors that rise in steps of 0.15, from 0.85 (small) through 1.00 (normal)
     * to 1.30 (largest).
     */
    public static final float FONT_SIZE_SMALL = 0.85F;
    public static final float FONT_SIZE_NORMAL = 1.00F;
    public static final float FONT_SIZE_BIG = 1.15F;
    public static final float FONT_SIZE_SUPER_BIG = 1.30F;
    public static final String CONFIG_FONT_SIZE = "settingFontSize";
    public static final String CONFIG_NIGHT_MODE = "isNightMode";
    public static final String UUID = "app_imei_uuid";

    //    用户行为类型
    public enum Behavior {
        READ, PARIS, SHARE, COMMENT, COLLECT
    }

    public static final String PARAM_KEY = "key";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_MODEL = "model";
    public static final String PARAM_KEYWORD = "keyword";
}
