/*
 * A serializable author or user record. It holds an id, a name, two separate image URL fields, an
 * introduction in context and a follow flag. The two image fields are stored independently and
 * neither falls back to the other.
 */
package com.lorronex.news.model;

import java.io.Serializable;

/**
 * 作者/用户
 */
public class AuthorModel implements Serializable {
    private String id;
    private String name;
    private String imageUrl;
    private String authorAvatar;
    private String context; //简介
    /**
     * Defaults to false. Its setter only stores the value and notifies nothing.
     */
    private boolean follow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
