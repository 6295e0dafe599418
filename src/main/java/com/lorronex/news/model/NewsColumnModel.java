/*
 * A news column that can nest sub-columns through children, carrying server and local sort keys,
 * hide and move flags, and display settings. The flags canBeHide, canBeMove and hide are Strings
 * rather than booleans, so callers compare them by value. Every field is set on its own; no setter
 * checks or adjusts another.
 */
package com.lorronex.news.model;

import java.io.Serializable;
import java.util.List;

/**
 * 栏目
 */
public class NewsColumnModel implements Serializable {
    private String id;
    private String title;
    private String code;
    private String type;
    /**
     * Nothing here keeps parentId consistent with the children list; the two are set separately.
     */
    private String parentId;
    private String imageUrl;
    private String description;
    private String canBeHide; //"1" 可隐藏
    private String canBeMove; //"1" 可移动
    private String hide; //"HIDE" 隐藏栏目
    private int apporder; //本地排序
    private int order; //服务端排序
    private int contentShowType;
    private boolean follow;
    private boolean noShare;
    private List<NewsColumnModel> children;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Compare with "1" using equals, not ==, since this is a String that may be null.
     */
    public String getCanBeHide() {
        return canBeHide;
    }

    public void setCanBeHide(String canBeHide) {
        this.canBeHide = canBeHide;
    }

    public String getCanBeMove() {
        return canBeMove;
    }

    public void setCanBeMove(String canBeMove) {
        this.canBeMove = canBeMove;
    }

    /**
     * Compare as "HIDE".equals(getHide()) so that a null value counts as not hidden.
     */
    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    /**
     * setApporder and setOrder are independent, so changing the local order leaves the server
     * order untouched.
     */
    public int getApporder() {
        return apporder;
    }

    public void setApporder(int apporder) {
        this.apporder = apporder;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getContentShowType() {
        return contentShowType;
    }

    public void setContentShowType(int contentShowType) {
        this.contentShowType = contentShowType;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isNoShare() {
        return noShare;
    }

    public void setNoShare(boolean noShare) {
        this.noShare = noShare;
    }

    /**
     * Null until setChildren is called; each child is itself a NewsColumnModel and may nest
     * further.
     */
    public List<NewsColumnModel> getChildren() {
        return children;
    }

    public void setChildren(List<NewsColumnModel> children) {
        this.children = children;
    }
}
