/*
 * A leaf article node in the grouped list. It holds an id, a title, a story type as text, an
 * article-type enum, a publish time, a URL and a source, all with plain accessors.
 */
package com.lorronex.news.model;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lorronex.news.Constant;
import java.util.List;

/**
 * 政务稿件
 */
public class AffairsItemModel extends BaseNode {
    private String id;
    private String title;
    private String storyType;
    private Constant.ArticleType type;
    private String publishTime;
    private String url;
    private String source;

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

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public Constant.ArticleType getType() {
        return type;
    }

    public void setType(Constant.ArticleType type) {
        this.type = type;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Always returns null, so this node reports no children whatever else is set on it.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
