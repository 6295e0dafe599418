/*
 * Wraps one avatar url string in a Serializable object so it can travel through Java
 * serialization.
 */
package com.lorronex.news.network.entity;

import java.io.Serializable;

/**
 * 自媒体头像
 */
public class MediaAvatar implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
