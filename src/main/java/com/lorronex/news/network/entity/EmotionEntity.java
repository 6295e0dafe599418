/*
 * Describes one emotion image by its address and a putOn int, and is Serializable so it can be
 * passed whole through Java serialization.
 */
package com.lorronex.news.network.entity;

import java.io.Serializable;

/**
 * 表情
 */
public class EmotionEntity implements Serializable {
    private String imageUrl;
    private int putOn;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPutOn() {
        return putOn;
    }

    public void setPutOn(int putOn) {
        this.putOn = putOn;
    }
}
