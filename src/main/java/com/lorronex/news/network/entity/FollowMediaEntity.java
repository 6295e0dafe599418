/*
 * Describes a followed publisher with five string fields, each with a getter and setter; all are
 * null until set and no field is checked or derived from another.
 */
package com.lorronex.news.network.entity;

/**
 * 关注的自媒体
 */
public class FollowMediaEntity {
    /**
     * publisherId and publisherCode are separate strings; nothing here requires both or ties one
     * to the other.
     */
    private String publisherId;
    private String publisherCode;
    private String publisherName;
    /**
     * Avatar is kept as a plain string here, unlike MediaAvatar, which wraps its url in a
     * Serializable object.
     */
    private String publisherAvatar;
    private String publisherIntroduction;

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getPublisherCode() {
        return publisherCode;
    }

    public void setPublisherCode(String publisherCode) {
        this.publisherCode = publisherCode;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherAvatar() {
        return publisherAvatar;
    }

    public void setPublisherAvatar(String publisherAvatar) {
        this.publisherAvatar = publisherAvatar;
    }

    public String getPublisherIntroduction() {
        return publisherIntroduction;
    }

    public void setPublisherIntroduction(String publisherIntroduction) {
        this.publisherIntroduction = publisherIntroduction;
    }
}
