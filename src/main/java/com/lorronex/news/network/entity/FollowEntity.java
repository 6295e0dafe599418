/*
 * Carries a single followed user id as a string, null until set.
 */
package com.lorronex.news.network.entity;

/**
 * 关注
 */
public class FollowEntity {
    private String followUserId;

    public String getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }
}
