/*
 * Holds one page of MediaEntity items. Like PageFollowMedia it carries the item list, the page
 * index and the page count, and it adds a total element count; every value passes through plain
 * accessors without checks.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 自媒体分页
 */
public class PageMediaEntity {
    private List<MediaEntity> content;
    private int number;
    private int totalPages;
    /**
     * Counts elements across all pages, not only the ones in content; it stays 0 until set.
     */
    private int totalElements;

    public List<MediaEntity> getContent() {
        return content;
    }

    public void setContent(List<MediaEntity> content) {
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

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
