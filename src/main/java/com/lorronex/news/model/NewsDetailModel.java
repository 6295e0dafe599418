/*
 * Holds one article's detail: text fields, share and media settings, read counters, files, images
 * and several lists of credited people. Apart from author, the credit lists have setters but no
 * getters; they are read only as display strings from the name methods, each of which builds its
 * string through names, directly or by delegating. names walks the lists in the given order and
 * joins every non-empty name with single spaces. Related articles nest through children and
 * audioChildren as further NewsDetailModel objects.
 */
package com.lorronex.news.model;

import com.lorronex.news.Constant;
import com.lorronex.news.network.entity.FileEntity;
import com.lorronex.news.network.entity.NewsStoryEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 稿件详情
 */
public class NewsDetailModel implements Serializable {
    private String id;
    private String title;
    private String htmlTitle;
    private String subtitle;
    private String leadinLine;
    private Constant.ArticleType type;
    private String content;
    private String source;
    /**
     * Kept as a String and not parsed here; the same holds for liveStartTime.
     */
    private String createdTime;
    private String tag;
    private String channelId;
    private String aColumnID;
    private String linkTargetId;
    private String linkUrl;
    private String pageName;
    private String shareUrl;
    private String shareIcon;
    private String shareDescription;
    private String imageUrl;
    private String mediaUrl;
    private String mediaCode;
    private String liveStartTime;
    /**
     * Stored as an int, not a boolean, so callers compare it against a value rather than testing
     * it for truth.
     */
    private int isSubscribed;
    private int readNumber;
    private int shareReadNumber;
    private boolean media;
    private boolean noShare;
    /**
     * noComment and noShare are separate flags; each is false until its setter is called.
     */
    private boolean noComment;
    private boolean encryption;
    private boolean preview;
    private boolean play;
    private NewsStoryEntity.VideoEntity videoEntity;
    private List<FileEntity> fileList;
    private List<NewsImageModel> imageModels;
    /**
     * covers and imageModels are separate lists of the same type; setting one leaves the other
     * unchanged.
     */
    private List<NewsImageModel> covers;
    private List<AuthorModel> author;
    /**
     * This field and the credit lists after it have no getters; they are read only through the
     * name methods further down.
     */
    private List<AuthorModel> executiveEditors;
    private List<AuthorModel> editors;
    private List<AuthorModel> reporters;
    private List<AuthorModel> photoReporters;
    private List<AuthorModel> videoReporters;
    private List<AuthorModel> correspondents;
    private List<AuthorModel> cartographerReporters;
    private List<AuthorModel> proofreaderReporters;
    /**
     * Nests further NewsDetailModel objects; like children, it is null until its setter runs.
     */
    private List<NewsDetailModel> audioChildren;
    private List<NewsDetailModel> children;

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

    public String getHtmlTitle() {
        return htmlTitle;
    }

    public void setHtmlTitle(String htmlTitle) {
        this.htmlTitle = htmlTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLeadinLine() {
        return leadinLine;
    }

    public void setLeadinLine(String leadinLine) {
        this.leadinLine = leadinLine;
    }

    public Constant.ArticleType getType() {
        return type;
    }

    public void setType(Constant.ArticleType type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getaColumnID() {
        return aColumnID;
    }

    public void setaColumnID(String aColumnID) {
        this.aColumnID = aColumnID;
    }

    public String getLinkTargetId() {
        return linkTargetId;
    }

    public void setLinkTargetId(String linkTargetId) {
        this.linkTargetId = linkTargetId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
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

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public int getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(int isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    /**
     * Returns shareReadNumber, the field written by setShareReadNumber.
     */
    public int getShareNumber() {
        return shareReadNumber;
    }

    public void setShareReadNumber(int shareReadNumber) {
        this.shareReadNumber = shareReadNumber;
    }

    public boolean isMedia() {
        return media;
    }

    public void setMedia(boolean media) {
        this.media = media;
    }

    public boolean isNoShare() {
        return noShare;
    }

    public void setNoShare(boolean noShare) {
        this.noShare = noShare;
    }

    public boolean isNoComment() {
        return noComment;
    }

    public void setNoComment(boolean noComment) {
        this.noComment = noComment;
    }

    public boolean isEncryption() {
        return encryption;
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public NewsStoryEntity.VideoEntity getVideoEntity() {
        return videoEntity;
    }

    public void setVideoEntity(NewsStoryEntity.VideoEntity videoEntity) {
        this.videoEntity = videoEntity;
    }

    public List<FileEntity> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileEntity> fileList) {
        this.fileList = fileList;
    }

    public List<NewsImageModel> getImageModels() {
        return imageModels;
    }

    public void setImageModels(List<NewsImageModel> imageModels) {
        this.imageModels = imageModels;
    }

    public List<NewsImageModel> getCovers() {
        return covers;
    }

    public void setCovers(List<NewsImageModel> covers) {
        this.covers = covers;
    }

    public List<AuthorModel> getAuthor() {
        return author;
    }

    public void setAuthor(List<AuthorModel> author) {
        this.author = author;
    }

    public void setExecutiveEditors(List<AuthorModel> executiveEditors) {
        this.executiveEditors = executiveEditors;
    }

    public void setEditors(List<AuthorModel> editors) {
        this.editors = editors;
    }

    public void setReporters(List<AuthorModel> reporters) {
        this.reporters = reporters;
    }

    public void setPhotoReporters(List<AuthorModel> photoReporters) {
        this.photoReporters = photoReporters;
    }

    public void setVideoReporters(List<AuthorModel> videoReporters) {
        this.videoReporters = videoReporters;
    }

    public void setCorrespondents(List<AuthorModel> correspondents) {
        this.correspondents = correspondents;
    }

    public void setCartographerReporters(List<AuthorModel> cartographerReporters) {
        this.cartographerReporters = cartographerReporters;
    }

    public void setProofreaderReporters(List<AuthorModel> proofreaderReporters) {
        this.proofreaderReporters = proofreaderReporters;
    }

    public List<NewsDetailModel> getAudioChildren() {
        return audioChildren;
    }

    public void setAudioChildren(List<NewsDetailModel> audioChildren) {
        this.audioChildren = audioChildren;
    }

    /**
     * Null until setChildren runs; each child is a full NewsDetailModel, so nesting can go several
     * levels deep.
     */
    public List<NewsDetailModel> getChildren() {
        return children;
    }

    public void setChildren(List<NewsDetailModel> children) {
        this.children = children;
    }

    /**
     * Joins the names in author; returns "" when the list is null or holds no usable names.
     */
    public String getAuthorName() {
        return names(author);
    }

    /** 责任编辑在前, 编辑在后 */
    public String getEditorsName() {
        // Both lists end up in one string with single spaces, e.g. executiveEditors [A] and
        // editors [B, C] give "A B C"; a null list is simply skipped.
        return names(executiveEditors, editors);
    }

    /** 记者、摄影记者、摄像记者 */
    public String getAllReporters() {
        // Joins three lists in the order shown; a name that appears in more than one list is
        // printed each time, since names does not remove duplicates.
        return names(reporters, photoReporters, videoReporters);
    }

    /**
     * Joins only cartographerReporters; returns "" when it is null or has no names.
     */
    public String getCartographerName() {
        return names(cartographerReporters);
    }

    /**
     * Delegates to getCorrespondentsName, so both methods always return the same string.
     */
    public String getCorrespondentName() {
        return getCorrespondentsName();
    }

    public String getCorrespondentsName() {
        return names(correspondents);
    }

    public String getProofreaderName() {
        return names(proofreaderReporters);
    }

    public String proofreaderReporters() {
        // Shares its name with the field but returns the joined proofreader names by delegating to
        // getProofreaderName, not the list itself.
        return getProofreaderName();
    }

    /** 把各列表里的名字用空格连起来, 没有名字时为 "" */
    @SafeVarargs
    private static String names(List<AuthorModel>... lists) {
        // The varargs array of generic lists is only read, never stored or written, which is what
        // @SafeVarargs asserts; sb collects output across all lists in argument order.
        StringBuilder sb = new StringBuilder();
        for (List<AuthorModel> list : lists) {
            // A null list is skipped, so the name methods work before any setter has run; with
            // every list null the result is "".
            if (list == null) continue;
            for (AuthorModel model : list) {
                // Entries that are null or have a null or empty name are dropped and add no stray
                // spaces; a name made only of spaces is not empty and is kept.
                if (model == null || model.getName() == null || model.getName().isEmpty()) continue;
                // A space goes in only once something is already written, so there is never a
                // leading or trailing separator; names A, empty, B give "A B".
                if (sb.length() > 0) sb.append(' ');
                sb.append(model.getName());
            }
        }
        // Returns "" rather than null when nothing was appended, so callers can test isEmpty
        // directly.
        return sb.toString();
    }
}
