/*
 * Carries one count, userFollowCount, as an int that stays 0 until set.
 */
package com.lorronex.news.network.entity;

/**
 * 用户统计
 */
public class UserCnt {
    private int userFollowCount;

    public int getUserFollowCount() {
        return userFollowCount;
    }

    public void setUserFollowCount(int userFollowCount) {
        this.userFollowCount = userFollowCount;
    }
}
