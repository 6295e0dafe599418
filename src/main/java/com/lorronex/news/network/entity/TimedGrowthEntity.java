/*
 * Holds five counters as plain ints with getters and setters: read_num, share_read_num, share_num,
 * like_num and collect_num.
 */
package com.lorronex.news.network.entity;

/**
 * 阅读、分享、点赞、收藏数
 */
public class TimedGrowthEntity {
    /**
     * Every counter is a primitive int that starts at 0, so a value that was never set looks the
     * same as a real zero.
     */
    private int read_num;
    /**
     * Kept apart from read_num, and nothing here adds one to the other, so a reader who wants a
     * total must sum them.
     */
    private int share_read_num;
    private int share_num;
    private int like_num;
    private int collect_num;

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getShare_read_num() {
        return share_read_num;
    }

    public void setShare_read_num(int share_read_num) {
        this.share_read_num = share_read_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }
}
