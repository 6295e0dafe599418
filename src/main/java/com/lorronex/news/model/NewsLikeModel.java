/*
 * Like state for one article within a channel, holding a like flag and a count.
 */
package com.lorronex.news.model;

import java.io.Serializable;

/**
 * 点赞状态
 */
public class NewsLikeModel implements Serializable {
    private String articleId;
    private String channelId;
    /**
     * Set separately from like; setLike never changes count, so callers must update both when
     * toggling.
     */
    private int count;
    private boolean like;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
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

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
