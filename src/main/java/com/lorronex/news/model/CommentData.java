/*
 * A serializable comment record holding author display fields, text or emoji content, a timestamp,
 * praise state and count, and its replies. Replies sit in list as further CommentData objects, so
 * a thread forms a tree that callers walk recursively. Every field is set on its own through its
 * setter, with no checks between fields.
 */
package com.lorronex.news.model;

import java.io.Serializable;
import java.util.List;

/**
 * 评论
 */
public class CommentData implements Serializable {
    private String id;
    private String articleId;
    private String title;
    private String avatar;
    private String name;
    private String context; //内容, 表情评论为表情 key
    private long createTime;
    private boolean emoj; //是否表情
    private int praise; //1 已点赞
    /**
     * Kept separate from praise: setPraise never changes this count, so a caller toggling a like
     * must update both.
     */
    private int countPraise;
    private boolean reply; //是否一级评论
    private List<CommentData> list; //回复

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean getEmoj() {
        return emoj;
    }

    public void setEmoj(boolean emoj) {
        this.emoj = emoj;
    }

    /**
     * Returns the raw int despite the is-prefix, so test it against 1 instead of treating it as a
     * boolean.
     */
    public int isPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public int getCountPraise() {
        return countPraise;
    }

    public void setCountPraise(int countPraise) {
        this.countPraise = countPraise;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    /**
     * Null until setList is called, so check it before iterating replies.
     */
    public List<CommentData> getList() {
        return list;
    }

    public void setList(List<CommentData> list) {
        this.list = list;
    }
}
