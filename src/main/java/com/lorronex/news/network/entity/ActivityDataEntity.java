package com.lorronex.news.network.entity;

/**
 * 热门活动
 */
public class ActivityDataEntity {

    /**
     * 活动
     */
    public static class ActivityEntity {
    }
}
