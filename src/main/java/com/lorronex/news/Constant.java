package com.lorronex.news;

import android.Manifest;

import java.util.Objects;

/**
 * Constants and type codes of the news module.
 */
public class Constant {

    //列表每页条数
    public static final int PAGE_SIZE = 20;

    //修改头像、扫码所需权限
    public static final String[] HEARD_PERMISSION = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Article types. storyType and contentType are the codes the content server sends in a story's
     * storyType and contentType fields; a VIDEO story with content type "15" is a short video and
     * an HREF story with content type "2" a special. Types the server never sends carry their own
     * name as story type, so a collected item maps back to its type. id is the code stored in the
     * local reading history.
     */
    public enum ArticleType {
        UNKNOWN(0, "UNKNOWN", null, "未知"),
        MANUSCRIPT(1, "COMPO", "1", "文章"),
        SPECIAL(2, "SPECIAL", "2", "专题"),
        PICTURE(3, "PHOTO", "3", "图片"),
        GALLERY(4, "GALLERY", "4", "图集"),
        VIDEO(5, "VIDEO", "5", "视频"),
        SHORT(6, "VIDEO", "15", "短视频"),
        LIVE(7, "LIVE", "6", "直播"),
        AUDIO(8, "AUDIO", "7", "音频"),
        LINK(9, "HREF", "10", "外链"),
        H5(10, "H5", "20", "网页"),
        STYLE_CARD(11, "STYLECARD", null, "风格卡片"),
        ACTIVITY(12, "ACTIVITY", null, "活动"),
        ADVERTISEMENT(13, "ADVERTISEMENT", null, "广告"),
        LIVE_VIDEO(14, "LIVE_VIDEO", null, "直播"),
        MULTI_TITLE(15, "MULTI_TITLE", null, "多标题"),
        GPS(16, "GPS", null, "本地"),
        WEB_URL(17, "WEB_URL", null, "网址"),
        MEDIA_NUMBER(18, "MEDIA_NUMBER", null, "媒体号"),
        COLUMN(19, "COLUMN", null, "栏目"),
        DYNAMIC(20, "DYNAMIC", null, "动态"),
        SHARE_POSTER(21, "SHARE_POSTER", null, "电子报"),
        ALL_ARTICLE(22, "ALL_ARTICLE", null, "文章"),
        SEARCH_NEWS(23, "SEARCH_NEWS", null, "新闻"),
        SEARCH_PEPAR(24, "SEARCH_PEPAR", null, "报纸"),
        SEARCH_MEDIA(25, "SEARCH_MEDIA", null, "媒体号");

        private final int id;
        private final String storyType;
        private final String contentType;
        private final String desc;

        ArticleType(int id, String storyType, String contentType, String desc) {
            this.id = id;
            this.storyType = storyType;
            this.contentType = contentType;
            this.desc = desc;
        }

        public int getId() {
            return id;
        }

        public String getStoryType() {
            return storyType;
        }

        public String getContentType() {
            return contentType;
        }

        //标签、标题显示的名称
        public String getString() {
            return desc;
        }

        public String getDesc() {
            return desc;
        }

        public static ArticleType getTypeById(int id) {
            for (ArticleType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * The first type declaring this story type, so "VIDEO" gives VIDEO and "HREF" gives LINK;
         * UNKNOWN when none does.
         */
        public static ArticleType getTypeByStoryType(String storyType) {
            if (storyType != null) {
                for (ArticleType type : values()) {
                    if (storyType.equals(type.storyType)) {
                        return type;
                    }
                }
            }
            return UNKNOWN;
        }

        public static ArticleType getTypeByContentType(String contentType) {
            if (contentType != null) {
                for (ArticleType type : values()) {
                    if (contentType.equals(type.contentType)) {
                        return type;
                    }
                }
            }
            return UNKNOWN;
        }

        /**
         * The type with both codes; with no such type, the one for the story type alone.
         */
        public static ArticleType getTypeByContextType(String storyType, String contentType) {
            if (LINK.storyType.equals(storyType) && SPECIAL.contentType.equals(contentType)) {
                return SPECIAL;
            }
            if (storyType != null) {
                for (ArticleType type : values()) {
                    if (storyType.equals(type.storyType) && Objects.equals(contentType, type.contentType)) {
                        return type;
                    }
                }
            }
            return getTypeByStoryType(storyType);
        }
    }

    /**
     * Pages that ActivityContainerDetails shows, passed to it under "key".
     */
    public enum ActivityType {
        LOGIN, NEWS_MORE, COLUMN_MANAGER, MY_SERVICE_MORE, WEB_VIEW, PAGE_WEB_VIEW, CITY_SWITCH,
        REGISTER_PHONE, PHONE_CODE_LOGIN, USER_INFO, USER_SECURITY, MODIFY_PASSWORD, BING_PHONE_NUM,
        VERIFY_MOBILE, SETTING_FONT_SIZE, COMMENT_ALL, COMMENT_CHILD, FEED_BACK, ABOUT_US,
        MESSAGE_PUSH, MESSAGE_APPOINT, MY_HISTORY, MY_COLLECTION, MY_FOLLOW, MY_MESSAGE, MEDIA_MORE,
        USER_SUBSCRIBE, MEDIA_SEARCH_DETAIL, MEDIA_DETAIL_MORE, MY_SIGN, MY_CODE, MINE_COMMENT,
        REPLY_MINE, MINE_FANS, MINE_ACTIVITY, MINE_TRADE, LIST_AFFAIRS, CUSTOMIZED, PDF,
        STYLE_CARD_MORE
    }

    //页面是否显示标题栏，以 "console_win" 传入
    public enum ConsoleWin {
        SHOW_BAR, NO_BAR
    }

    //请求结果
    public enum Status {
        SUCCESS, FAIL
    }

    //活动状态：未开始、进行中、已结束
    public enum ActivityStatus {
        BEFORE, NOW, AFTER
    }

    //评论类型：评论文章、回复评论
    public enum CommType {
        ARTICLE_COMM, ARTICLE_REPLY_COMM
    }

    //举报类型
    public enum ReportType {
    }

    //图片比例，由封面的 type（如 "16:9"）得出
    public enum ImageRatioType {
        I_1T1, I_2T1, I_3T1, I_3T2, I_4T1, I_4T3, I_16T9, I_NULL
    }

    /**
     * Point-earning actions. id travels in EventFactory's access-points event and comes back
     * through getIntegralTypeById.
     */
    public enum IntegralType {
        INTEGRAL_READ_ARTICLE(1),
        INTEGRAL_SHARE(2),
        INTEGRAL_PRAISE(3),
        INTEGRAL_COLLECT(4),
        INTEGRAL_COMMENT(5),
        INTEGRAL_PUBLISH_POST(6),
        INTEGRAL_PUBLISH_CIRCLE(7);

        private final int id;

        IntegralType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        //没有对应类型时返回 null
        public static IntegralType getIntegralTypeById(int id) {
            for (IntegralType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Activity kinds. title is the type the server sends (compared ignoring case), sName the label
     * shown on the card and handed to the web page as its params.
     */
    public enum NewsActivityType {
        SIGN("sign", "报名"),
        KNOW("know", "答题");

        private final String title;
        private final String sName;

        NewsActivityType(String title, String sName) {
            this.title = title;
            this.sName = sName;
        }

        public String getTitle() {
            return title;
        }

        public String getsName() {
            return sName;
        }
    }

    /**
     * Block content show types; id is the block's contentShowType. Ids that name no type give
     * UNKNOWN, so a switch on the result never sees null.
     */
    public enum BlockContentShowType {
        UNKNOWN(0, ""),
        TOPPING(1, "置顶"),
        BANNER(2, "轮播"),
        POP_FULL_SCREEN(3, "弹窗"),
        PROFILE(4, "简介");

        private final int id;
        private final String typeName;

        BlockContentShowType(int id, String typeName) {
            this.id = id;
            this.typeName = typeName;
        }

        public int getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public static BlockContentShowType getBlockContentShowType(Integer id) {
            if (id != null) {
                for (BlockContentShowType type : values()) {
                    if (type.id == id) {
                        return type;
                    }
                }
            }
            return UNKNOWN;
        }
    }

    //封面样式，对应稿件的 coverStyle
    public enum CoverStyle {
        LEFT_IMAGE(1),
        BIG_IMAGE(2),
        THREE_IMAGE(3),
        TEXT(4),
        NARROW_IMAGE(5),
        SHORT_VIDEO(6),
        SPECIAL_HORIZONTAL(7),
        NARROW_SPECIAL(8);

        private final int coverStyleId;

        CoverStyle(int coverStyleId) {
            this.coverStyleId = coverStyleId;
        }

        public int getCoverStyleId() {
            return coverStyleId;
        }
    }

    //风格卡片的 displayType
    public enum StyleType {
        MEDIA_CARD("MEDIA_CARD"),
        SIDESLIIP_CARD("SIDESLIP_CARD"),
        SHORT_VIDEO("SHORT_VIDEO");

        private final String displayType;

        StyleType(String displayType) {
            this.displayType = displayType;
        }

        public String getDisplayType() {
            return displayType;
        }
    }
}
