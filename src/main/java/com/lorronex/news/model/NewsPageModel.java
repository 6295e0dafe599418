/*
 * Wraps one page of results of any type T together with its current page number and total page
 * count.
 */
package com.lorronex.news.model;

import java.io.Serializable;

/**
 * 一页数据
 */
public class NewsPageModel<T> implements Serializable {
    private T data;
    /**
     * Both counters are plain ints set independently; nothing here checks that currentPage stays
     * within totalPage.
     */
    private int currentPage;
    private int totalPage;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
