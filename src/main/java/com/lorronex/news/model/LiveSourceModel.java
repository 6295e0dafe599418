/*
 * A live-stream source made of a title, a URL and a select flag.
 */
package com.lorronex.news.model;

import java.io.Serializable;

/**
 * 直播源
 */
public class LiveSourceModel implements Serializable {
    private String title;
    private String url;
    /**
     * Set per instance only; nothing here clears the flag on other sources, so callers must keep a
     * single selection themselves.
     */
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
