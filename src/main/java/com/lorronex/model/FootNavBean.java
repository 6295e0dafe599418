/*
 * Mutable holder pairing a title with an int sourceId; the fields stay null and 0 until the
 * setters run.
 */
package com.lorronex.model;

/**
 * 底部导航
 */
public class FootNavBean {
    private String title;
    private int sourceId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }
}
