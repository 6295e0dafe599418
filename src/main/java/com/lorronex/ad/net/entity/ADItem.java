/*
 * An ad item as listed under its space in the ad-items response. Only webAdSpace has a setter, so
 * every other field stays as it was when the object was built.
 */
package com.lorronex.ad.net.entity;

import java.util.List;

/**
 * 广告
 */
public class ADItem {
    private String webAdItemNo;
    private String webAdSpaceId;
    /**
     * Same type as ADSpaceList's own space field; it is the one field that can be replaced later.
     */
    private ADSpaceList.WebAdSpace webAdSpace;
    private String materialId;
    /**
     * Plain string here; ADConstant.AdType lists PHOTO and VIDEO as its values.
     */
    private String materialType;
    private String jumpUrl;
    /**
     * An int with no unit fixed in this class; AdModel's skipTime counts seconds.
     */
    private int displayDuration;
    private int weight;
    /**
     * Together with md5s, these lists are returned as stored, so callers must allow for null.
     */
    private List<String> publishUrls;
    private List<String> md5s;
    private List<Integer> feedsRank;
    private List<ADColumn> tags;
    /**
     * Time windows given as TimePublish start and end strings.
     */
    private List<TimePublish> publishTimes;

    public String getWebAdItemNo() {
        return webAdItemNo;
    }

    public String getWebAdSpaceId() {
        return webAdSpaceId;
    }

    public ADSpaceList.WebAdSpace getWebAdSpace() {
        return webAdSpace;
    }

    public void setWebAdSpace(ADSpaceList.WebAdSpace webAdSpace) {
        this.webAdSpace = webAdSpace;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public int getWeight() {
        return weight;
    }

    public List<String> getPublishUrls() {
        return publishUrls;
    }

    public List<String> getMd5s() {
        return md5s;
    }

    public List<Integer> getFeedsRank() {
        return feedsRank;
    }

    public List<ADColumn> getTags() {
        return tags;
    }

    public List<TimePublish> getPublishTimes() {
        return publishTimes;
    }
}
