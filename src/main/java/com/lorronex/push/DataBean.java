/*
 * Serializable push payload that holds a single story id, which stays null until setStoryId is
 * called.
 */
package com.lorronex.push;

import java.io.Serializable;

/**
 * 推送数据
 */
public class DataBean implements Serializable {
    private String storyId;

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }
}
