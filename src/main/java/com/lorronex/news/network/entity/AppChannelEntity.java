/*
 * Channel configuration split into a Gobal part holding a map of named URLs and a Theme part
 * holding an int theme code; both expose getters only, with no setters.
 */
package com.lorronex.news.network.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * 渠道配置(config.json / 服务端)
 */
public class AppChannelEntity implements Serializable {
    private Gobal gobal;
    private Theme theme;

    /**
     * 全局配置
     */
    public static class Gobal implements Serializable {
        private Map<String, String> urls;

        public Map<String, String> getUrls() {
            // Returns the stored map directly, so a lookup by a missing key gives null.
            return urls;
        }
    }

    /**
     * 主题: 3 春节, 4 灰色
     */
    public static class Theme implements Serializable {
        private int theme;

        public int getTheme() {
            return theme;
        }
    }

    public Gobal getGobal() {
        return gobal;
    }

    public Theme getTheme() {
        return theme;
    }
}
