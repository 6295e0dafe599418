/*
 * Serializable content of one share: the id, title, text, link and icon to share, a list of
 * thumbnail strings, and a noShare flag that callers read through isNoShare.
 */
package com.lorronex.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分享内容
 */
public class ShareInfoModel implements Serializable {
    private String id;
    private String title;
    private String content;
    private String shareUrl;
    private String shareIcon;
    /**
     * A primitive, so it reads false until setNoShare(true) is called.
     */
    private boolean noShare;
    /**
     * Null until set. getThumbnail returns the stored list itself rather than a copy, so a caller
     * that changes it changes this object.
     */
    private List<String> thumbnail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public boolean isNoShare() {
        return noShare;
    }

    public void setNoShare(boolean noShare) {
        this.noShare = noShare;
    }

    public List<String> getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
    }
}
