/*
 * Groups two nested types and has no fields of its own. ServiceData is a serializable service
 * entry with an app id, name, note, image URL, a url with its type and an order. ServiceType wraps
 * one string value.
 */
package com.lorronex.news.network.entity;

/**
 * 服务
 */
public class TabServiceData {

    /**
     * 服务条目
     */
    public static class ServiceData implements java.io.Serializable {
        private String appid;
        private String name;
        private String note;
        private String imageUrl;
        private String url;
        private String urlType;
        /**
         * A primitive int, so it is 0 until set.
         */
        private int order;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }

    /**
     * 服务类型
     */
    public static class ServiceType {
        /**
         * The only field; null until set.
         */
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
