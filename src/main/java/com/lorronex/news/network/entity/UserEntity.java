/*
 * Holds one user's profile as eleven strings: uuid, full name, published nickname, published head
 * image URL, mobile, email, sex, birthday, address, comment and social position. Each has a plain
 * getter and setter, and nothing is checked.
 */
package com.lorronex.news.network.entity;

/**
 * 用户信息
 */
public class UserEntity {
    /**
     * Every field stays null until set, so a reader has to handle a null in any of them.
     */
    private String uuid;
    private String fullName;
    private String nicknamePublish;
    /**
     * Stored as given; it is not parsed or checked as a URL here.
     */
    private String headImgPublishUrl;
    private String mobile;
    private String email;
    /**
     * Sex and birthday are raw strings with no format or range check, so any parsing or validation
     * is left to the reader.
     */
    private String sex;
    private String birthday;
    private String address;
    private String comment;
    private String socialPosition;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNicknamePublish() {
        return nicknamePublish;
    }

    public void setNicknamePublish(String nicknamePublish) {
        this.nicknamePublish = nicknamePublish;
    }

    public String getHeadImgPublishUrl() {
        return headImgPublishUrl;
    }

    public void setHeadImgPublishUrl(String headImgPublishUrl) {
        this.headImgPublishUrl = headImgPublishUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSocialPosition() {
        return socialPosition;
    }

    public void setSocialPosition(String socialPosition) {
        this.socialPosition = socialPosition;
    }
}
