/*
 * Holds one service entry: id, name, a url with its url type, an icon path, an authentication flag
 * and an ordering number, each written through a plain setter.
 */
package com.lorronex.news.network.entity;

/**
 * 服务
 */
public class ServiceData {
    private String id;
    private String name;
    private String url;
    private String urlType;
    private String iconPath;
    /**
     * The flag is a String, not a boolean, and nothing here checks its value.
     */
    private String isAuthentication;
    /**
     * A primitive int, so it is 0 until set.
     */
    private int order;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
