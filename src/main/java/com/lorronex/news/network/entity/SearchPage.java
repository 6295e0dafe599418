/*
 * Holds one page of NewsStoryEntity search results with the total page count. Unlike PageEntity it
 * has no current page index, so the index has to come from elsewhere.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 搜索结果分页
 */
public class SearchPage {
    private List<NewsStoryEntity> content;
    private int totalPages;

    public List<NewsStoryEntity> getContent() {
        return content;
    }

    public void setContent(List<NewsStoryEntity> content) {
        this.content = content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
