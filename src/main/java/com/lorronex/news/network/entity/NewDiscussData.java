/*
 * Holds a total as a nullable Integer, so an absent count reads null rather than 0.
 */
package com.lorronex.news.network.entity;

/**
 * 新评论数
 */
public class NewDiscussData {
    private Integer total;

    /**
     * 评论
     */
    public static class DiscussEntity {
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
