/*
 * A special topic or column page holding an id, title, header image URL, share URL, description
 * text, alias and the NewsColumnModel columns shown inside it. All fields are set independently
 * through setters, with no checks between them.
 */
package com.lorronex.news.model;

import java.io.Serializable;
import java.util.List;

/**
 * 专题/专栏
 */
public class SpecialModel implements Serializable {
    private String id;
    private String title;
    private String headUrl;
    private String shareUrl;
    private String context;
    private String alias;
    /**
     * Null until setColumnModelList runs; each entry may carry its own children, so the page can
     * hold a nested column tree.
     */
    private List<NewsColumnModel> columnModelList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public List<NewsColumnModel> getColumnModelList() {
        return columnModelList;
    }

    public void setColumnModelList(List<NewsColumnModel> columnModelList) {
        this.columnModelList = columnModelList;
    }
}
