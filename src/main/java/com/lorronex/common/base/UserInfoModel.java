/*
 * Holds the signed-in user's profile as one Serializable object, with the user's tags as a list of
 * the nested TagModel. Every value except tagList is kept as a String, including scoreNow, grade
 * and birthday, so a caller that needs a number or a date must parse the text itself. Each field
 * stays null until its setter is called, and no setter checks or copies what it is given.
 */
package com.lorronex.common.base;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户的信息
 */
public class UserInfoModel implements Serializable {
    private String id;
    private String name;
    private String userName;
    private String nickName;
    /**
     * Stored apart from nickName; setting either one leaves the other unchanged.
     */
    private String modifyNickName;
    private String icon;
    private String mobile;
    private String email;
    private String sax;
    private String birthday;
    private String address;
    private String introduction;
    private String socialPosition;
    /**
     * Set separately from leveName; nothing in this class keeps the two consistent.
     */
    private String grade;
    private String leveName;
    private String myCode;
    private String reporterID;
    private String scoreNow;
    /**
     * The field is not transient, so the token is written out along with the rest of the profile
     * whenever this object is serialized.
     */
    private String token;
    /**
     * Stored alongside the per-platform name and code fields below; the class does not link this
     * value to any of them.
     */
    private String thirdUid;
    private String qqName;
    private String qqCode;
    private String wechatName;
    private String wechatCode;
    private String weiboName;
    private String weiboCode;
    /**
     * Java serialization of this object also writes each element of this list, so every element
     * must stay a Serializable TagModel.
     */
    private List<TagModel> tagList;

    /**
     * 用户标签
     */
    public static class TagModel implements Serializable {
        private String id;
        private String name;
        private String url;

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getModifyNickName() {
        return modifyNickName;
    }

    public void setModifyNickName(String modifyNickName) {
        this.modifyNickName = modifyNickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public String getSax() {
        return sax;
    }

    public void setSax(String sax) {
        this.sax = sax;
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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSocialPosition() {
        return socialPosition;
    }

    public void setSocialPosition(String socialPosition) {
        this.socialPosition = socialPosition;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setLeveName(String leveName) {
        this.leveName = leveName;
    }

    public String getMyCode() {
        return myCode;
    }

    public void setMyCode(String myCode) {
        this.myCode = myCode;
    }

    public void setReporterID(String reporterID) {
        this.reporterID = reporterID;
    }

    public String getScoreNow() {
        return scoreNow;
    }

    public void setScoreNow(String scoreNow) {
        this.scoreNow = scoreNow;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getThirdUid() {
        return thirdUid;
    }

    public void setThirdUid(String thirdUid) {
        this.thirdUid = thirdUid;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public void setQqCode(String qqCode) {
        this.qqCode = qqCode;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public String getWeiboName() {
        return weiboName;
    }

    public void setWeiboName(String weiboName) {
        this.weiboName = weiboName;
    }

    public void setWeiboCode(String weiboCode) {
        this.weiboCode = weiboCode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object; it is null until setTagList is called.
     */
    public List<TagModel> getTagList() {
        return tagList;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list change this object's
     * tags.
     */
    public void setTagList(List<TagModel> tagList) {
        this.tagList = tagList;
    }
}
