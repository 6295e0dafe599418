/*
 * Holds two lists: blocks, each carrying its own story list, and a separate top-level story list;
 * both are null until set and nothing here links them.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 栏目首页: 区块和稿件
 */
public class NewsMainData {
    private List<NewsBlocksEntity> blocks;
    private List<NewsStoryEntity> storyList;

    public List<NewsBlocksEntity> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<NewsBlocksEntity> blocks) {
        this.blocks = blocks;
    }

    public List<NewsStoryEntity> getStoryList() {
        return storyList;
    }

    public void setStoryList(List<NewsStoryEntity> storyList) {
        this.storyList = storyList;
    }
}
