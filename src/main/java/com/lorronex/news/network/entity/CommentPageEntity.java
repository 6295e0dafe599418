/*
 * Wraps one page of comments together with its page number and totals, all set independently with
 * no check that they agree.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 评论分页
 */
public class CommentPageEntity {
    /**
     * Null until set, so callers must tell a missing list apart from an empty page before
     * iterating.
     */
    private List<CommentEntity> content;
    private int number;
    private int totalPages;
    private int totalElements;

    public List<CommentEntity> getContent() {
        return content;
    }

    public void setContent(List<CommentEntity> content) {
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
