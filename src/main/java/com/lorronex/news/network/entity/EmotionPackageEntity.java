/*
 * Groups EmotionEntity items into one package; the list stays null until set and is stored without
 * copying.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 表情包
 */
public class EmotionPackageEntity {
    private List<EmotionEntity> emotions;

    public List<EmotionEntity> getEmotions() {
        return emotions;
    }

    public void setEmotions(List<EmotionEntity> emotions) {
        this.emotions = emotions;
    }
}
