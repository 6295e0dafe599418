/*
 * Resolves environment-dependent configuration strings, such as page and API URLs, column and
 * channel IDs and advertising credentials, from Android string resources. Each static getter asks
 * the one shared instance whether the release environment is active, then reads either the plain
 * resource or its debug_ counterpart through Utils.getString. The instance holds no fields, so the
 * choice rests only on what isReleaseEnvironment returns, and no call order is required.
 */
package com.lorronex.common.utils;

import com.lorronex.common.R;

public final class OperatingEnvironmentUtil {
    public final static String OPERATING_ENVIRONMENT_RELEASE = "operating_environment_release";
    /**
     * Shared instance through which the static getters reach the instance method
     * isReleaseEnvironment.
     */
    private final static OperatingEnvironmentUtil OPERATING_ENVIRONMENT_UTIL = new OperatingEnvironmentUtil();

    /**
     * 切换环境（当前不起作用）
     *
     * @param isRelease true为RELEASE环境
     */
    public void switchEnvironment(boolean isRelease) {
    }

    /**
     * 获取RELEASE环境状态
     *
     * @return 是RELEASE环境  true；不是 false
     */
    public boolean isReleaseEnvironment() {
        // No field is read here, so every caller gets the same answer on every call, whatever was
        // passed to switchEnvironment.
        return true;
    }

    /**
     * 根据当前环境获取对应的hostUrl
     */
    public static String getBaseHtmlUrl() {
        // ResourcePreloadUtil writes this value into the base href of its article page skeleton,
        // so relative links inside article content resolve against it.
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.base_html_url);
        } else {
            return Utils.getString(R.string.debug_base_html_url);
        }
    }

    /**
     * 根据当前环境获取对应的baseUrl
     */
    public static String getBaseUrl() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            // Results are not cached here; each call reads the string resource again through
            // Utils.getString.
            return Utils.getString(R.string.base_url);
        } else {
            return Utils.getString(R.string.debug_base_url);
        }
    }

    /**
     * 根据当前环境获取对应的全局媒体根栏目ID
     */
    public static String getMpsRootColumn() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.media_root_column_id);
        } else {
            return Utils.getString(R.string.debug_media_root_column_id);
        }
    }

    /**
     * 获取客户端配置信息json url
     */
    public static String getConfigUrl() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.json_config_url);
        } else {
            return Utils.getString(R.string.debug_json_config_url);
        }
    }

    /**
     * 获取手机报栏目ID
     */
    public static String getEPageColumnId() {
        // This getter has no environment branch: both environments share one resource.
        return Utils.getString(R.string.e_page_column_id);
    }

    /**
     * 根据当前环境获取首页频道ID
     */
    public static String getHomeChannelId() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.home_channel_id);
        } else {
            return Utils.getString(R.string.debug_home_channel_id);
        }
    }

    /**
     * 根据当前环境获取活动频道ID
     */
    public static String getActChannelId() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.act_channel_id);
        } else {
            return Utils.getString(R.string.debug_act_channel_id);
        }
    }

    /**
     * 根据当前环境获取表情频道ID
     */
    public static String getEmojiChannelId() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.emoji_channel_id);
        } else {
            return Utils.getString(R.string.debug_emoji_channel_id);
        }
    }

    /**
     * 根据当前环境获取站点频道ID
     */
    public static String getSiteChannelId() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.site_channel_id);
        } else {
            return Utils.getString(R.string.debug_site_channel_id);
        }
    }

    /**
     * 根据当前环境获取分享海报路由
     */
    public static String getShareTemplateUrl() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.share_poster_url);
        } else {
            return Utils.getString(R.string.debug_share_poster_url);
        }
    }

    /**
     * 根据当前环境获取更新接口所需的targetId
     */
    public static String getTargetId() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            // The resource names are spelled "traget" and must match the resource definitions
            // exactly as written.
            return Utils.getString(R.string.update_traget_id);
        } else {
            return Utils.getString(R.string.debug_update_traget_id);
        }
    }

    /**
     * 根据当前环境获取广告所需siteID
     */
    public static String getADSiteId() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.ad_site_id);
        } else {
            return Utils.getString(R.string.debug_ad_site_id);
        }
    }

    /**
     * 根据当前环境获取广告所需key
     */
    public static String getAdKey() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            // The key and the secret that follows are read from resources like the other values,
            // and a matching pair is chosen for the current environment.
            return Utils.getString(R.string.ad_key);
        } else {
            return Utils.getString(R.string.debug_ad_key);
        }
    }

    /**
     * 根据当前环境获取广告所需secret
     */
    public static String getAdSecret() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.ad_secret);
        } else {
            return Utils.getString(R.string.debug_ad_secret);
        }
    }

    /**
     * 视频栏目ID
     */
    public static String getVideoColumnId() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.video_column_id);
        } else {
            return Utils.getString(R.string.debug_video_column_id);
        }
    }

    /**
     * 根据当前环境获取定制页地址
     */
    public static String getCustomizedUrl() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            return Utils.getString(R.string.customized_url);
        } else {
            return Utils.getString(R.string.debug_customized_url);
        }
    }

    /**
     * 根据当前环境获取手机报分享海报路由
     */
    public static String getShareEPageTemplateUrl() {
        if (OPERATING_ENVIRONMENT_UTIL.isReleaseEnvironment()) {
            // As with the other getters, each resource has a debug_ counterpart that must also be
            // defined for this branch to resolve.
            return Utils.getString(R.string.share_e_page_poster_url);
        } else {
            return Utils.getString(R.string.debug_share_e_page_poster_url);
        }
    }
}
