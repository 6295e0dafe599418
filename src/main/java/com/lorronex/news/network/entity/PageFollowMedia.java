/*
 * Has the same page shape as PageEntity, but its items are fixed to FollowMediaEntity: the item
 * list, the page index and the total page count, with plain accessors and no checks.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 关注的自媒体分页
 */
public class PageFollowMedia {
    /**
     * Null until set, so a reader must handle a missing list itself.
     */
    private List<FollowMediaEntity> content;
    private int number;
    private int totalPages;

    public List<FollowMediaEntity> getContent() {
        return content;
    }

    public void setContent(List<FollowMediaEntity> content) {
        this.content = content;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
