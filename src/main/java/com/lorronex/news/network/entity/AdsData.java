/*
 * Holds a list of AdsItem entries, each with two ids, a name, an image address in content, a link
 * URL, a link type string and a weight.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 栏目广告
 */
public class AdsData {
    /**
     * Null until setAds is called; check it before iterating.
     */
    private List<AdsItem> ads;

    /**
     * 广告条目
     */
    public static class AdsItem {
        private String id;
        /**
         * id and adId are separate Strings; neither is derived from the other.
         */
        private String adId;
        private String name;
        private String content; //图片地址
        private String linkUrl;
        private String adLinkType; //column/normal/article/activity/personalpage/detail
        /**
         * Stored as a String, so ordering ads by weight needs a numeric parse, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        private String weight;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        /**
         * Returned as the raw String, so compare it with equals against the link type names rather
         * than by reference.
         */
        public String getAdLinkType() {
            return adLinkType;
        }

        public void setAdLinkType(String adLinkType) {
            this.adLinkType = adLinkType;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    public List<AdsItem> getAds() {
        return ads;
    }

    public void setAds(List<AdsItem> ads) {
        this.ads = ads;
    }
}
