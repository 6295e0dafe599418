/*
 * An activity card that extends NewsModel with activity-only fields. These are its type and status
 * enums, a button label, a background image, long start and end values, a finish time kept as
 * text, a participant count and a publish URL. The accessors store and return values with no
 * checks.
 */
package com.lorronex.news.model;

import com.lorronex.news.Constant;

/**
 * 活动卡片
 */
public class ActNewsModel extends NewsModel {
    private Constant.NewsActivityType actType;
    private Constant.ActivityStatus activityStatus;
    private String btnName;
    private String bgImg;
    /**
     * The start and end values are raw longs, and finishTime is a separate string. Nothing in this
     * class keeps the three consistent.
     */
    private long startDate;
    private long endDate;
    private String finishTime;
    private int participantCnt;
    private String publishUrl;

    public Constant.NewsActivityType getActType() {
        return actType;
    }

    public void setActType(Constant.NewsActivityType actType) {
        this.actType = actType;
    }

    public Constant.ActivityStatus getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(Constant.ActivityStatus activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getParticipantCnt() {
        return participantCnt;
    }

    public void setParticipantCnt(int participantCnt) {
        this.participantCnt = participantCnt;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    /**
     * This is the only declared constructor, so Java adds no no-argument one. Every instance must
     * pass an itemType, which goes to NewsModel.
     */
    public ActNewsModel(int itemType) {
        super(itemType);
    }
}
