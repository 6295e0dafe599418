/*
 * Holds one follow relation as two matching groups of four strings: id, nickname, head image and
 * comment for the user, and the same four for the followed user. Each field has plain accessors.
 */
package com.lorronex.news.network.entity;

/**
 * 关注/粉丝用户
 */
public class UserListEntity {
    /**
     * Every string is null until set.
     */
    private String userId;
    private String userNickname;
    private String userHeadimg;
    private String userComment;
    /**
     * The followUser fields mirror the user fields one for one; this class keeps both sides and
     * does not choose between them.
     */
    private String followUserId;
    private String followUserNickname;
    private String followUserHeadimg;
    private String followUserComment;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserHeadimg() {
        return userHeadimg;
    }

    public void setUserHeadimg(String userHeadimg) {
        this.userHeadimg = userHeadimg;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public String getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    public String getFollowUserNickname() {
        return followUserNickname;
    }

    public void setFollowUserNickname(String followUserNickname) {
        this.followUserNickname = followUserNickname;
    }

    public String getFollowUserHeadimg() {
        return followUserHeadimg;
    }

    public void setFollowUserHeadimg(String followUserHeadimg) {
        this.followUserHeadimg = followUserHeadimg;
    }

    public String getFollowUserComment() {
        return followUserComment;
    }

    public void setFollowUserComment(String followUserComment) {
        this.followUserComment = followUserComment;
    }
}
