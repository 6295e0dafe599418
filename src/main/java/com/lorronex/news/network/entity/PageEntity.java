/*
 * Holds one page of a paged result with items of any type T: the item list, the current page index
 * and the total page count, each read and written through a plain getter and setter.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 分页
 */
public class PageEntity<T> {
    /**
     * Null until set, because no default list is created here, so a reader must check for null
     * before iterating.
     */
    private List<T> content;
    private int number;
    private int totalPages;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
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
