/*
 * Holds an item id, a channel id and an int count, all set through plain setters; the count reads
 * 0 when never set and is not checked for range.
 */
package com.lorronex.news.network.entity;

/**
 * 点赞
 */
public class NewsLikeEntity {
    private String itemId;
    private String channelId;
    private int count;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
