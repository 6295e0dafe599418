/*
 * Describes one page block: its identity, an ordering int, an optional display type and the
 * stories it contains.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 区块
 */
public class NewsBlocksEntity {
    private String uuid;
    private String name;
    /**
     * orderTag is a primitive int and reads 0 when unset, while contentShowType is an Integer and
     * reads null, so unboxing it without a check throws NullPointerException.
     */
    private int orderTag;
    private Integer contentShowType;
    private List<NewsStoryEntity> storyList;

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

    public int getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(int orderTag) {
        this.orderTag = orderTag;
    }

    public Integer getContentShowType() {
        return contentShowType;
    }

    public void setContentShowType(Integer contentShowType) {
        this.contentShowType = contentShowType;
    }

    public List<NewsStoryEntity> getStoryList() {
        return storyList;
    }

    public void setStoryList(List<NewsStoryEntity> storyList) {
        this.storyList = storyList;
    }
}
