/*
 * Describes one activity with display strings, a begin and end date as longs and a view count, all
 * set through plain setters with no validation.
 */
package com.lorronex.news.network.entity;

/**
 * 活动
 */
public class NewsActEntity {
    private String title;
    private String type;
    private String btnName;
    private String coverImageUrl;
    private String publishUrl;
    /**
     * Dates are primitive longs that read 0 when never set; nothing here checks that endDate is
     * not before beginDate, so callers comparing them with the current time must handle either
     * order.
     */
    private long beginDate;
    private long endDate;
    /**
     * Primitive int, so an unset view count reads 0.
     */
    private int showViews;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getShowViews() {
        return showViews;
    }

    public void setShowViews(int showViews) {
        this.showViews = showViews;
    }
}
