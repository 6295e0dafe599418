/*
 * Serializable ad chosen for display, so it can travel in intent extras. AdMainActivity shows
 * filePath when it is non-empty and url otherwise, opens openUrl on a click, and counts down
 * skipTime seconds.
 */
package com.lorronex.ad.model;

import com.lorronex.ad.ADConstant;
import java.io.Serializable;

/**
 * 要展示的广告
 */
public class AdModel implements Serializable {
    private String id;
    private String webAdSpaceId;
    /**
     * PHOTO or VIDEO, as listed in ADConstant.AdType.
     */
    private ADConstant.AdType type;
    /**
     * Published material address, used when filePath is null or empty according to
     * TextUtils.isEmpty.
     */
    private String url;
    private String filePath; //已下载的物料
    /**
     * Passed to DetailUtils.showAD after the user clicks the splash ad.
     */
    private String openUrl;
    /**
     * Seconds the splash counts down; a value of 0 or less makes AdMainActivity use its default of
     * 3.
     */
    private int skipTime;
    private int width;
    private int height;
    private int listNum; //列表中的位置

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWebAdSpaceId() {
        return webAdSpaceId;
    }

    public void setWebAdSpaceId(String webAdSpaceId) {
        this.webAdSpaceId = webAdSpaceId;
    }

    public ADConstant.AdType getType() {
        return type;
    }

    public void setType(ADConstant.AdType type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public int getSkipTime() {
        return skipTime;
    }

    public void setSkipTime(int skipTime) {
        this.skipTime = skipTime;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getListNum() {
        return listNum;
    }

    public void setListNum(int listNum) {
        this.listNum = listNum;
    }
}
