/*
 * Holds a like count as a primitive int.
 */
package com.lorronex.news.network.entity;

/**
 * 点赞数
 */
public class NewsZanCountEntity {
    private int parise_num;

    public int getParise_num() {
        return parise_num;
    }

    public void setParise_num(int parise_num) {
        this.parise_num = parise_num;
    }

    public NewsZanCountEntity() {
    }

    /**
     * Maps a null Integer to 0, e.g. null gives 0 and 5 gives 5; the no-arg constructor also
     * leaves 0.
     */
    public NewsZanCountEntity(Integer parise_num) {
        this.parise_num = parise_num == null ? 0 : parise_num;
    }
}
