/*
 * A service entry for a multi-type list. Every field is set once in the constructor, and with no
 * setters the values stay fixed afterward. getItemType supplies the view type that a multi-item
 * adapter switches on.
 */
package com.lorronex.news.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 政务服务条目
 */
public class AffairsModel implements MultiItemEntity {
    private int itemType;
    private String name;
    private String content;
    private String iconUrl;
    private String url;

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public AffairsModel(int itemType, String name, String content, String iconUrl, String url) {
        this.itemType = itemType;
        this.name = name;
        this.content = content;
        this.iconUrl = iconUrl;
        this.url = url;
    }
}
