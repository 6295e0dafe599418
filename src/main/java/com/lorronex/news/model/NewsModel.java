/*
 * Models one row of a news feed or list. The item type given to every constructor is passed to
 * BaseItemModel and selects one of the TYPE_ layout codes declared here, while the remaining
 * fields carry article text, images, media, live, share, ad, author and interaction data. All
 * fields are filled through plain getters and setters that store and return references without
 * copying or checks, and only liveStatus and isShowTitle start with non-default values. An item
 * can nest other items through listEntity and shortVideoEntity. Equality and hashing depend only
 * on item type, id and article type.
 */
package com.lorronex.news.model;

import com.lorronex.ad.model.AdModel;
import com.lorronex.common.model.BaseItemModel;
import com.lorronex.news.Constant;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.NewsStoryEntity;

import java.util.List;
import java.util.Objects;

/**
 * The item type is handed to the superclass in both constructors and read back with getItemType.
 * This class declares no setter for it, so a row's layout code is fixed when the row is created.
 */
public class NewsModel extends BaseItemModel {
    private String id;
    private String title;
    private String time;
    private String source;
    private Constant.ArticleType type;
    /**
     * Starts at -1, whereas every other int field starts at 0, so an item holds -1 until
     * setLiveStatus is called.
     */
    private int liveStatus = -1;
    private String iconUrl;
    private String url;
    /**
     * Defaults to true, so a caller must call setShowTitle(false) to hide the title, as
     * CreateDataModel.getMineBannerData does for both of its items.
     */
    private boolean isShowTitle=true;
    private int coverStyle;
    /**
     * This field and shortVideoEntity hold child rows of the same type, letting one row carry a
     * nested list. Both are null until a list is set, so readers must handle null.
     */
    private List<NewsModel> listEntity;
    private List<NewsModel> shortVideoEntity;
    private String mediaUrl;
    private String mediaCoverImage;
    /**
     * Set by the two-argument constructor or by setColumEntity, and null after the one-argument
     * constructor.
     */
    private NewsColumnModel columEntity;
    private boolean showCircle;

    private String description;
    private String posterShare;
    private String shareUrl;
    /**
     * Held by reference, so changes the caller makes to the list after setThumbnails show up here.
     * The mine banners each pass a one-element list.
     */
    private List<NewsImageModel> thumbnails;
    private String publishTime;
    private boolean original;
    private String channelId;
    private String alias;
    private AuthorModel authorModel;
    private AdModel adModel;
    private NewsStoryEntity.VideoEntity videoEntity;
    private String livePlayBackType;
    private MediaEntity mediaEntity;
    private String shareIcon;
    private String shareDescription;
    private String firstFrameUrl;
    private String herfContentType;
    private String liveTime;
    private boolean isLike;
    private boolean isNoShare;
    private boolean isNoComment;
    private boolean encryption;
    private boolean preview;
    private String tempParams;
    private  CommentData commentData;
    private boolean isChecked;
    private  int page;
    private  int index;
    /**
     * isFollow and isCollect are ints rather than booleans, and countCollect is a separate count.
     * Nothing in this class links the three or limits their values.
     */
    private int isFollow;
    private int isCollect;
    private int countCollect;
    /**
     * These are the layout codes passed to the constructors, and every value is distinct as
     * listed. That must hold, because equals compares item types and a shared code would make rows
     * of different layouts match.
     */
    public static final int TYPE_SMALL_ITEM_LEFT_IMAGE = 1;
    public static final int TYPE_SMALL_ITEM_PICTURE_BOOK = 2;
    public static final int TYPE_SMALL_ITEM_PICTURE_BIG = 3;
    /**
     * Marked deprecated, and it is the one code from 1 to 7 without a SELECT variant 200 higher:
     * there is no 204.
     */
    @Deprecated public static final int TYPE_SMALL_ITEM_VIDEO = 4;
    public static final int TYPE_SMALL_ITEM_NO_PICTURE = 5;
    public static final int TYPE_SMALL_ITEM_SHORT_PICTURE = 6;
    public static final int TYPE_SMALL_ITEM_SQUARE_PICTURE = 7;
    public static final int TYPE_SMALL_ITEM_NEWS_FLASH = 8;
    public static final int TYPE_SMALL_ITEM_HORIZONTAL_PICTURE_BIG = 9;
    public static final int TYPE_SMALL_ITEM_HORIZONTAL_PICTURE_SMALL = 10;
    public static final int TYPE_SMALL_ITEM_SHORT_VIDEO = 11;

    public static final int TYPE_AUDIO_LIST_TABLES = 12;
    public static final int TYPE_ACTIVITY_LIST_LIVE_TABLES = 13;

    public static final int TYPE_SPECIAL_ITEM_LIST_4 = 19;
    public static final int TYPE_SPECIAL_ITEM_LIST_BIG_IMAGE = 20;

    public static final int TYPE_GPS_LOCATION_CITY = 21;

    public static final int MEDIA_STYLE_ITEM = 23;
    public static final int MEDIA_STYLE_LIST = 1013;
    public static final int USER_ITEM = 24;
    public static final int SHORT_VIDEO_COLUMN_ITEM = 25;
    public static final int TYPE_VIDEO_ITEM_LIST_BIG_IMAGE = 26;
    /**
     * Each SELECT code equals its base code plus 200. For example, TYPE_SMALL_ITEM_LEFT_IMAGE 1
     * becomes 201 and TYPE_SMALL_ITEM_SQUARE_PICTURE 7 becomes 207, while codes 208 to 215
     * continue the range without a base code.
     */
    public static final int TYPE_SMALL_ITEM_LEFT_IMAGE_SELECT = 201;
    public static final int TYPE_SMALL_ITEM_PICTURE_BOOK_SELECT = 202;
    public static final int TYPE_SMALL_ITEM_PICTURE_BIG_SELECT = 203;
    public static final int TYPE_SMALL_ITEM_NO_PICTURE_SELECT = 205;
    public static final int TYPE_SMALL_ITEM_SHORT_PICTURE_SELECT = 206;
    public static final int TYPE_SMALL_ITEM_SQUARE_PICTURE_SELECT = 207;
    public static final int TYPE_MULTI_ACT = 208;
    public static final int TYPE_LIVE_TITLE_INNER = 209;
    public static final int TYPE_LIVE_TITLE_OUTER = 210;
    public static final int TYPE_LIVE_STATUS_BEFORE = 211;
    public static final int TYPE_ITEM_BANNER_MEDIA = 212;
    public static final int TYPE_ITEM_MEDIA_MENU = 213;
    public static final int TYPE_WORKER_ITEM = 214;
    public static final int TYPE_MINE_ACT = 215;
    /**
     * Codes 1000 to 1010 form a separate block, and 1011 and 1012 are not declared. Code 1013 is
     * already taken by MEDIA_STYLE_LIST above, so any new code in this block must be checked
     * against that one too.
     */
    public static final int TYPE_INTERVAL = 1000;
    public static final int TYPE_SMALL_COLUMN_HEAD_ITEM1 = 1001;
    public static final int TYPE_SMALL_COLUMN_HEAD_ITEM2 = 1002;
    public static final int TYPE_HOT_DISCUSS = 1003;
    public static final int TYPE_SMALL_ITEM_BANNER = 1004;
    public static final int TYPE_SMALL_ITEM_NEWS_TOP = 1005;
    public static final int TYPE_ROLL_PREVIEW = 1006;
    public static final int TYPE_CPNN_TOP_LIST = 1007;
    public static final int TYPE_CPNN_TOP_ITEM = 1008;
    public static final int TYPE_ATTACHED_FILE_LIST = 1009;
    public static final int TYPE_ATTACHED_FILE_ITEM = 1010;
    public static final int TYPE_LIST_AD_ITEM = 999;
    public static final int TYPE_LIST_AD_DETAIL_ITEM = 998;
    public static final int TYPE_SKELETON_ITEM_LEFT_IMAGE=2001;


    /**
     * Leaves columEntity null, and every other field keeps its Java default or the initial value
     * given above.
     */
    public NewsModel(int itemType){
        super(itemType);
    }

    /**
     * Stores the column model by reference without a null check, so passing null gives the same
     * state as the one-argument constructor.
     */
    public NewsModel(int itemType,NewsColumnModel columModel){
        super(itemType);
        this.columEntity=columModel;
    }
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isShowCircle() {
        return showCircle;
    }

    public void setShowCircle(boolean showCircle) {
        this.showCircle = showCircle;
    }

    public NewsStoryEntity.VideoEntity getVideoEntity() {
        return videoEntity;
    }

    public void setVideoEntity(NewsStoryEntity.VideoEntity videoEntity) {
        this.videoEntity = videoEntity;
    }

    public String getLivePlayBackType() {
        return livePlayBackType;
    }

    public void setLivePlayBackType(String livePlayBackType) {
        this.livePlayBackType = livePlayBackType;
    }

    public MediaEntity getMediaEntity() {
        return mediaEntity;
    }

    public void setMediaEntity(MediaEntity mediaEntity) {
        this.mediaEntity = mediaEntity;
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

    public String getFirstFrameUrl() {
        return firstFrameUrl;
    }

    public void setFirstFrameUrl(String firstFrameUrl) {
        this.firstFrameUrl = firstFrameUrl;
    }

    public String getHerfContentType() {
        return herfContentType;
    }

    public void setHerfContentType(String herfContentType) {
        this.herfContentType = herfContentType;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public boolean isNoShare() {
        return isNoShare;
    }

    public void setNoShare(boolean noShare) {
        isNoShare = noShare;
    }

    public boolean isNoComment() {
        return isNoComment;
    }

    public void setNoComment(boolean noComment) {
        isNoComment = noComment;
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

    public String getTempParams() {
        return tempParams;
    }

    public void setTempParams(String tempParams) {
        this.tempParams = tempParams;
    }

    public CommentData getCommentData() {
        return commentData;
    }

    public void setCommentData(CommentData commentData) {
        this.commentData = commentData;
    }
    public boolean isChecked() {
        return isChecked;
    }
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    /**
     * Returns the raw int. This class defines no values for followed or not followed, so the
     * meaning is left to callers.
     */
    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCountCollect() {
        return countCollect;
    }

    public void setCountCollect(int countCollect) {
        this.countCollect = countCollect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public NewsColumnModel getColumEntity() {
        return columEntity;
    }

    public void setColumEntity(NewsColumnModel columEntity) {
        this.columEntity = columEntity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSource() {
        return source;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public Constant.ArticleType getType() {
        return type;
    }
    public void setType(Constant.ArticleType type) {
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }


    public List<NewsModel> getListEntity() {
        return listEntity;
    }

    /**
     * Replaces the stored reference to the child list. The previous list is neither changed nor
     * cleared.
     */
    public void setListEntity(List<NewsModel> listEntity) {
        this.listEntity = listEntity;
    }

    public AuthorModel getAuthorModel() {
        return authorModel;
    }

    public void setAuthorModel(AuthorModel authorModel) {
        this.authorModel = authorModel;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPosterShare() {
        return posterShare;
    }

    public void setPosterShare(String posterShare) {
        this.posterShare = posterShare;
    }

    public List<NewsImageModel> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<NewsImageModel> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public List<NewsModel> getShortVideoEntity() {
        return shortVideoEntity;
    }

    public void setShortVideoEntity(List<NewsModel> shortVideoEntity) {
        this.shortVideoEntity = shortVideoEntity;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaCoverImage() {
        return mediaCoverImage;
    }

    public void setMediaCoverImage(String mediaCoverImage) {
        this.mediaCoverImage = mediaCoverImage;
    }

    /**
     * Two items are equal when they have the same class, the same item type, ids that are both
     * null or equal by String.equals, and the same type reference. For example, the two banners
     * built by CreateDataModel.getMineBannerData both have item type TYPE_SMALL_ITEM_BANNER, a
     * null id and a null type, so they compare equal even though their images differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // NewsModel even when the three compared values match.
        if (o == null || getClass() != o.getClass()) return false;
        NewsModel newsModel = (NewsModel) o;
        // type is compared with ==, which checks identity, while id uses Objects.equals. Fields
        // such as title, url or thumbnails play no part in the result.
        return getItemType() == newsModel.getItemType() && Objects.equals(id, newsModel.id) && type == newsModel.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal items get equal hash codes.
        // Changing id or type through the setters after the item is placed in a HashSet, or used
        // as a HashMap key, changes its hash, and the item can no longer be found there.
        return Objects.hash(getItemType(), id, type);
    }

}
