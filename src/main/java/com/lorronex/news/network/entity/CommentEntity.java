/*
 * Holds one comment as a mutable bean with a getter and setter per field, and nests replies as a
 * list of the same type, so a comment and its replies form a tree. Counts and flags are primitive
 * ints that read 0 when never set, and child stays null until a list is assigned.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 评论
 */
public class CommentEntity {
    private String uuid;
    private String articleId;
    private String itemId;
    private String title;
    private String avatar;
    private String nickname;
    private String content;
    private long created;
    private int isEmotion; //1 表情
    /**
     * Like flag and count for the comment itself, kept apart from the reply pair below; the two
     * pairs are set independently and nothing here keeps them in step.
     */
    private int commentLikeFlag;
    private int commentLikeCount;
    private int replyLikedFlag;
    private int replyLikeCount;
    /**
     * Each reply is a full CommentEntity and may carry its own child list, so code walking the
     * thread must recurse and treat a null list as no replies.
     */
    private List<CommentEntity> child; //回复

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public int getIsEmotion() {
        return isEmotion;
    }

    public void setIsEmotion(int isEmotion) {
        this.isEmotion = isEmotion;
    }

    public int getCommentLikeFlag() {
        return commentLikeFlag;
    }

    public void setCommentLikeFlag(int commentLikeFlag) {
        this.commentLikeFlag = commentLikeFlag;
    }

    public int getCommentLikeCount() {
        return commentLikeCount;
    }

    public void setCommentLikeCount(int commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public int getReplyLikedFlag() {
        return replyLikedFlag;
    }

    public void setReplyLikedFlag(int replyLikedFlag) {
        this.replyLikedFlag = replyLikedFlag;
    }

    public int getReplyLikeCount() {
        return replyLikeCount;
    }

    public void setReplyLikeCount(int replyLikeCount) {
        this.replyLikeCount = replyLikeCount;
    }

    public List<CommentEntity> getChild() {
        return child;
    }

    /**
     * Stores the given list reference as is, so later edits to that list show through getChild.
     */
    public void setChild(List<CommentEntity> child) {
        this.child = child;
    }
}
