/*
 * One start and end pair from ADItem's publishTimes; both stay strings and are not parsed here.
 */
package com.lorronex.ad.net.entity;

/**
 * 投放时段
 */
public class TimePublish {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
