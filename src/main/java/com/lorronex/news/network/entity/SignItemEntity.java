package com.lorronex.news.network.entity;

/**
 * 一周签到: one day of this week; week is 1 for Monday to 7 for Sunday, signed is 1 when the user
 * signed in on that day.
 */
public class SignItemEntity {
    private int week;
    private int signed;

    public int getWeek() {
        return week;
    }

    public int getSigned() {
        return signed;
    }
}
