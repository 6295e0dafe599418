/*
 * Groups NewsStoryEntity items into three lists, finishLive, notLive and living. Each setter
 * stores the given list by reference and each getter hands back that same instance, so changes
 * made by a caller are seen by every other holder of this object.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 直播状态切换的 储存容器
 */
public class LiveStatusListEntity {

    //完结状态
    private List<NewsStoryEntity> finishLive;
    //未开播
    private List<NewsStoryEntity> notLive;
    //直播中
    private List<NewsStoryEntity> living;

    /**
     * Returns null until setFinishLive has been called, and the same holds for the other two
     * lists, so callers must null-check before iterating.
     */
    public List<NewsStoryEntity> getFinishLive() {
        return finishLive;
    }

    public void setFinishLive(List<NewsStoryEntity> finishLive) {
        this.finishLive = finishLive;
    }

    public List<NewsStoryEntity> getNotLive() {
        return notLive;
    }

    public void setNotLive(List<NewsStoryEntity> notLive) {
        this.notLive = notLive;
    }

    public List<NewsStoryEntity> getLiving() {
        return living;
    }

    public void setLiving(List<NewsStoryEntity> living) {
        this.living = living;
    }
}
