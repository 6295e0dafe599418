/*
 * Holds one news story as a mutable bean of private fields with a getter and setter pair each.
 * Nested static classes model the story's images, video, audio, credited people, editor picks,
 * column, link targets and style card; all are Serializable, so a whole story, including lists of
 * these, can go through Java serialization. LinkTarget carries its own list of stories, so the
 * object graph can nest stories inside stories. Author adds the only logic here: role checks over
 * its roles list. Setters store the passed references as they are and getters return them, so
 * lists are shared rather than copied.
 */
package com.lorronex.news.network.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 稿件实体, 列表和详情共用
 */
public class NewsStoryEntity implements Serializable {
    /**
     * Every field starts null, false or 0 until its setter runs; nothing here validates values.
     */
    private String id;
    private String title;
    private String htmlTitle; //标题(带格式)
    private String subtitle; //副标题
    private String leadinLine; //引题
    private String storyType; //稿件类型 COMPO/VIDEO/HREF/PHOTO/GALLERY/LIVE/AUDIO...
    private String contentType; //内部分类
    private int coverStyle; //封面样式
    /**
     * Primitive boolean, so a story read without this value reports false rather than unknown.
     */
    private boolean original; //是否原创
    /**
     * Kept as raw text; any parsing or formatting of the time happens outside this class.
     */
    private String publishTime;
    private String source;
    private String content; //正文
    private String url; //稿件地址
    private String linkUrl; //正文链接
    /**
     * Plain id strings sit beside the linkTarget and live objects below; nothing here keeps an id
     * and its object in agreement.
     */
    private String linkTargetId;
    private String channelId;
    private String columnId;
    private String columnName;
    private String liveId;
    /**
     * Primitive int, so it reads 0 when the value was never set.
     */
    private int readArticle; //1 已读
    private List<String> keywords;
    /**
     * Three separate image lists of the same CoverImage type; each is set and read on its own, and
     * none is derived from another.
     */
    private List<CoverImage> covers;
    private List<CoverImage> coverImages;
    private List<CoverImage> images;
    /**
     * Media lists stay null until set; callers must check for null as well as empty before
     * indexing.
     */
    private List<VideoEntity> videos;
    private List<AudioEntity> audios;
    /**
     * Six credit lists share the Author type; the role helpers on Author work on one person's
     * roles and do not depend on which list holds them.
     */
    private List<Author> authors;
    private List<Author> executiveEditors;
    private List<Author> editors;
    private List<Author> reporters;
    private List<Author> correspondents;
    private List<Author> contributors;
    private List<EditorRecommendsEntity> editorRecommends;
    private List<FileEntity> attachedFiles; //附件
    /**
     * live, properties and mpsPublisher use types declared elsewhere; since the story is
     * Serializable, Java serialization of a story with any of them set needs those types to be
     * serializable too.
     */
    private LiveEntity live;
    private PropertiesEntity properties;
    private Column column;
    /**
     * The single linkTarget and the linkTargets list are independent fields; setting one leaves
     * the other unchanged.
     */
    private LinkTarget linkTarget;
    private List<LinkTarget> linkTargets;
    private StyleCard styleCard;
    private MediaEntity mpsPublisher; //发布的自媒体

    /**
     * 图片
     */
    public static class CoverImage implements Serializable {
        /**
         * Image address held as text; comment and tags stay null until set.
         */
        private String url;
        /**
         * Kept as text; a caller needing a number has to split it, e.g. "16:9" gives 16 / 9 ≈
         * 1.78.
         */
        private String type; //比例, 如 16:9
        private String comment;
        private List<String> tags;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

    /**
     * 视频
     */
    public static class VideoEntity implements Serializable {
        private String url;
        private String firstFrameUrl;
        /**
         * Primitive long that reads 0 when unset; this class fixes no unit for it.
         */
        private long duration;
        /**
         * width and height default to 0 when not set, so an aspect ratio such as 1920 / 1080 ≈
         * 1.78 can only be computed after checking that height is non-zero.
         */
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFirstFrameUrl() {
            return firstFrameUrl;
        }

        public void setFirstFrameUrl(String firstFrameUrl) {
            this.firstFrameUrl = firstFrameUrl;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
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
    }

    /**
     * 音频
     */
    public static class AudioEntity implements Serializable {
        /**
         * All three strings stay null until set; firstFrameUrl uses the same name as in
         * VideoEntity.
         */
        private String url;
        private String filename;
        private String firstFrameUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getFirstFrameUrl() {
            return firstFrameUrl;
        }

        public void setFirstFrameUrl(String firstFrameUrl) {
            this.firstFrameUrl = firstFrameUrl;
        }
    }

    /**
     * 作者; roles 为贡献者的角色
     */
    public static class Author implements Serializable {
        private String name;
        /**
         * Role names are compared by exact, case-sensitive string match in the helpers below; a
         * null list means no roles.
         */
        private List<String> roles;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getRoles() {
            return roles;
        }

        public void setRoles(List<String> roles) {
            this.roles = roles;
        }

        /**
         * Returns false when roles is null, otherwise List.contains, which compares with equals.
         * For roles ["photoReporter", "editor"] this returns true and isVideoReporter returns
         * false.
         */
        public boolean isPhotoReporter() {
            return roles != null && roles.contains("photoReporter");
        }

        /**
         * Same pattern; one author can satisfy several helpers, e.g. roles ["videoReporter",
         * "photoReporter"] makes both return true.
         */
        public boolean isVideoReporter() {
            return roles != null && roles.contains("videoReporter");
        }

        /**
         * Returns false for an empty list as well as for null roles.
         */
        public boolean isCartographer() {
            return roles != null && roles.contains("cartographer");
        }

        /**
         * Matching is exact: "Proofreader" with a capital letter does not count.
         */
        public boolean isProofreader() {
            return roles != null && roles.contains("proofreader");
        }
    }

    /**
     * 编辑推荐
     */
    public static class EditorRecommendsEntity implements Serializable {
        /**
         * A recommended item reduced to id, title and url; it holds no NewsStoryEntity, only these
         * three strings.
         */
        private String id;
        private String title;
        private String url;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * 所属栏目, storyContent 2 为自媒体
     */
    public static class Column implements Serializable {
        /**
         * uuid and code are both plain strings with no check that they agree; storyContent is a
         * primitive int that reads 0 when unset, so it never equals 2 unless a value was set.
         */
        private String uuid;
        private String code;
        private int storyContent;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getStoryContent() {
            return storyContent;
        }

        public void setStoryContent(int storyContent) {
            this.storyContent = storyContent;
        }
    }

    /**
     * 链接目标(专题等)
     */
    public static class LinkTarget implements Serializable {
        /**
         * uuid, iconUrl, comment and alias are plain strings with no checks; all stay null until
         * set.
         */
        private String uuid;
        private String iconUrl;
        private String comment;
        private String alias;
        /**
         * Stories nested inside a link target; each may carry its own linkTarget, so code walking
         * this tree recursively gets no depth limit from this class, and serialization follows
         * every level.
         */
        private List<NewsStoryEntity> storyList;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public List<NewsStoryEntity> getStoryList() {
            return storyList;
        }

        public void setStoryList(List<NewsStoryEntity> storyList) {
            this.storyList = storyList;
        }
    }

    /**
     * 风格卡片
     */
    public static class StyleCard implements Serializable {
        /**
         * displayType, icon and itemType are free strings; no set of allowed values is enforced
         * here.
         */
        private String displayType;
        private String icon;
        private String itemType;
        /**
         * StyleCardItem is declared elsewhere; it must be serializable for a story with a
         * non-empty items list to serialize.
         */
        private List<StyleCardItem> items;

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public List<StyleCardItem> getItems() {
            return items;
        }

        public void setItems(List<StyleCardItem> items) {
            this.items = items;
        }
    }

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

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkTargetId() {
        return linkTargetId;
    }

    public void setLinkTargetId(String linkTargetId) {
        this.linkTargetId = linkTargetId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * Returns the raw int; comparing it with 1 is left to callers.
     */
    public int getReadArticle() {
        return readArticle;
    }

    public void setReadArticle(int readArticle) {
        this.readArticle = readArticle;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * Stores the caller's list itself, not a copy; later changes to that list show through
     * getKeywords.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<CoverImage> getCovers() {
        return covers;
    }

    public void setCovers(List<CoverImage> covers) {
        this.covers = covers;
    }

    public List<CoverImage> getCoverImages() {
        return coverImages;
    }

    public void setCoverImages(List<CoverImage> coverImages) {
        this.coverImages = coverImages;
    }

    public List<CoverImage> getImages() {
        return images;
    }

    public void setImages(List<CoverImage> images) {
        this.images = images;
    }

    public List<VideoEntity> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoEntity> videos) {
        this.videos = videos;
    }

    public List<AudioEntity> getAudios() {
        return audios;
    }

    public void setAudios(List<AudioEntity> audios) {
        this.audios = audios;
    }

    public List<Author> getAuthors() {
        return authors;
    }

    /**
     * Stores the list as given; the role helpers are read per Author, so a list may mix authors of
     * any role.
     */
    public void setAuthors(List<Author> authors) {
        this.authors = authors;
    }

    public List<Author> getExecutiveEditors() {
        return executiveEditors;
    }

    public void setExecutiveEditors(List<Author> executiveEditors) {
        this.executiveEditors = executiveEditors;
    }

    public List<Author> getEditors() {
        return editors;
    }

    public void setEditors(List<Author> editors) {
        this.editors = editors;
    }

    public List<Author> getReporters() {
        return reporters;
    }

    public void setReporters(List<Author> reporters) {
        this.reporters = reporters;
    }

    public List<Author> getCorrespondents() {
        return correspondents;
    }

    public void setCorrespondents(List<Author> correspondents) {
        this.correspondents = correspondents;
    }

    public List<Author> getContributors() {
        return contributors;
    }

    public void setContributors(List<Author> contributors) {
        this.contributors = contributors;
    }

    public List<EditorRecommendsEntity> getEditorRecommends() {
        return editorRecommends;
    }

    public void setEditorRecommends(List<EditorRecommendsEntity> editorRecommends) {
        this.editorRecommends = editorRecommends;
    }

    public List<FileEntity> getAttachedFiles() {
        return attachedFiles;
    }

    public void setAttachedFiles(List<FileEntity> attachedFiles) {
        this.attachedFiles = attachedFiles;
    }

    public LiveEntity getLive() {
        return live;
    }

    public void setLive(LiveEntity live) {
        this.live = live;
    }

    public PropertiesEntity getProperties() {
        return properties;
    }

    public void setProperties(PropertiesEntity properties) {
        this.properties = properties;
    }

    /**
     * Returns null when no column was set, so getColumn().getStoryContent() needs a null check
     * first.
     */
    public Column getColumn() {
        return column;
    }

    public void setColumn(Column column) {
        this.column = column;
    }

    /**
     * Returns null when unset; getLinkTargets is a separate list and is not consulted as a
     * fallback.
     */
    public LinkTarget getLinkTarget() {
        return linkTarget;
    }

    public void setLinkTarget(LinkTarget linkTarget) {
        this.linkTarget = linkTarget;
    }

    public List<LinkTarget> getLinkTargets() {
        return linkTargets;
    }

    public void setLinkTargets(List<LinkTarget> linkTargets) {
        this.linkTargets = linkTargets;
    }

    public StyleCard getStyleCard() {
        return styleCard;
    }

    public void setStyleCard(StyleCard styleCard) {
        this.styleCard = styleCard;
    }

    /**
     * Returns null when no publisher was set.
     */
    public MediaEntity getMpsPublisher() {
        return mpsPublisher;
    }

    public void setMpsPublisher(MediaEntity mpsPublisher) {
        this.mpsPublisher = mpsPublisher;
    }
}
