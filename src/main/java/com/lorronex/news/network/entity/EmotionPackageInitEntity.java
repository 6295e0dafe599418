/*
 * Carries only package id strings, not the packages themselves, so the emotions of each package
 * are not included here.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 评论可用的表情包
 */
public class EmotionPackageInitEntity {
    private List<String> commentEmotionPackageIds;

    public List<String> getCommentEmotionPackageIds() {
        return commentEmotionPackageIds;
    }

    public void setCommentEmotionPackageIds(List<String> commentEmotionPackageIds) {
        this.commentEmotionPackageIds = commentEmotionPackageIds;
    }
}
