/*
 * Holds one set of environment settings: base and HTML URLs, two share template URLs, several
 * channel ids, an ad secret, a target id, a video column id and a customized URL. Its fields are
 * private and are only written by the constructor. The constructor takes shareEPageTemplateUrl as
 * its last argument, not next to shareTemplateUrl.
 */
package com.lorronex.common.model;

public class EnvironmentModel {
    private String baseUrl;
    private String baseHtmlUrl;
    private String shareTemplateUrl;
    private String siteChannelId;
    private String emojiChannelId;
    private String actChannelId;
    private String homeChannelId;
    private String adSecret;
    private String targetId;
    private String videoColumnsId;
    private String customizedUrl;
    private String shareEPageTemplateUrl;
    public EnvironmentModel(String baseUrl, String baseHtmlUrl, String shareTemplateUrl, String siteChannelId, String emojiChannelId, String actChannelId, String homeChannelId, String adSecret, String targetId, String videoColumnsId, String customizedUrl,String shareEPageTemplateUrl) {
        // baseUrl is the only argument that is normalized: null becomes an empty string. Every
        // other field keeps a null exactly as passed.
        this.baseUrl = baseUrl!=null?baseUrl:"";
        this.baseHtmlUrl = baseHtmlUrl;
        this.shareTemplateUrl = shareTemplateUrl;
        this.shareEPageTemplateUrl = shareEPageTemplateUrl;
        this.siteChannelId = siteChannelId;
        this.emojiChannelId = emojiChannelId;
        this.actChannelId = actChannelId;
        this.homeChannelId = homeChannelId;
        this.adSecret = adSecret;
        this.targetId = targetId;
        this.videoColumnsId = videoColumnsId;
        this.customizedUrl = customizedUrl;
    }
}
