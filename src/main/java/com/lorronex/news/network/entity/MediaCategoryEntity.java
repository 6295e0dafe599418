/*
 * Holds a category's uuid, name and parentId as plain strings; nothing here links a category to a
 * parent object or checks that parentId names a real uuid.
 */
package com.lorronex.news.network.entity;

/**
 * 自媒体分类
 */
public class MediaCategoryEntity {
    private String uuid;
    private String name;
    private String parentId;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
