/*
 * A saved favorite entry made of an item id, title, cover image URL and a JSON URL, each a String
 * with getter and setter; it does not implement Serializable.
 */
package com.lorronex.news.network.entity;

/**
 * 收藏
 */
public class CollectEntity {
    private String itemId;
    private String title;
    private String coverUrl;
    /**
     * Kept apart from coverUrl; both stay null until their setters run.
     */
    private String jsonUrl;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }
}
