/*
 * Holds content type, story type, cover style, publish time and source as plain strings, plus an
 * original flag. It is serializable so it can be passed as a whole. No format is enforced for the
 * time or the type strings.
 */
package com.lorronex.news.model;

import java.io.Serializable;

/**
 * 收藏时存的稿件信息
 */
public class CollectModel implements Serializable {
    private String contentType;
    private String storyType;
    private String coverStyle;
    private String publishTime;
    private String source;
    /**
     * Defaults to false when never set.
     */
    private boolean original;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public String getCoverStyle() {
        return coverStyle;
    }

    public void setCoverStyle(String coverStyle) {
        this.coverStyle = coverStyle;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
