/*
 * Wraps a list of LiveBean messages. Each message holds its text, creation time, two author fields
 * and two separate Attachment lists. Every message returns item type 0 to the adapter library's
 * MultiItemEntity, so one view type renders them all. Attachment carries three path strings and
 * has no logic.
 */
package com.lorronex.news.network.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 直播间
 */
public class RoomData {
    /**
     * Null until set.
     */
    private List<LiveBean> content;

    /**
     * 直播间消息
     */
    public static class LiveBean implements MultiItemEntity {
        /**
         * Kept under the name aContent, and its accessors are getAContent and setAContent.
         */
        private String aContent;
        private String createAt;
        private String sysAuthors;
        /**
         * Stored as a String, not a boolean; no shown code interprets its value.
         */
        private String sysAuthorsIsShow;
        private List<Attachment> attachment;
        /**
         * Separate from attachment, and either list may be null until set, so a reader checks each
         * one on its own.
         */
        private List<Attachment> attachment_video;

        public String getAContent() {
            return aContent;
        }

        public void setAContent(String aContent) {
            this.aContent = aContent;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getSysAuthors() {
            return sysAuthors;
        }

        public void setSysAuthors(String sysAuthors) {
            this.sysAuthors = sysAuthors;
        }

        public String getSysAuthorsIsShow() {
            return sysAuthorsIsShow;
        }

        public void setSysAuthorsIsShow(String sysAuthorsIsShow) {
            this.sysAuthorsIsShow = sysAuthorsIsShow;
        }

        public List<Attachment> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<Attachment> attachment) {
            this.attachment = attachment;
        }

        public List<Attachment> getAttachment_video() {
            return attachment_video;
        }

        public void setAttachment_video(List<Attachment> attachment_video) {
            this.attachment_video = attachment_video;
        }

        /**
         * Returns 0 for every message, so a multi-type adapter sees only one type; a second layout
         * would need other values returned here.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * 附件
     */
    public static class Attachment {
        private String attPath;
        private String attPathUrl;
        private String attUrl;

        public String getAttPath() {
            return attPath;
        }

        public void setAttPath(String attPath) {
            this.attPath = attPath;
        }

        public String getAttPathUrl() {
            return attPathUrl;
        }

        public void setAttPathUrl(String attPathUrl) {
            this.attPathUrl = attPathUrl;
        }

        public String getAttUrl() {
            return attUrl;
        }

        public void setAttUrl(String attUrl) {
            this.attUrl = attUrl;
        }
    }

    public List<LiveBean> getContent() {
        return content;
    }

    public void setContent(List<LiveBean> content) {
        this.content = content;
    }
}
